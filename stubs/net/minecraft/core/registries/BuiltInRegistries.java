// Stand-in for Minecraft's fluid registry.
package net.minecraft.core.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BuiltInRegistries {
    /**
     * Mutable here, unlike the game's frozen registry.
     */
    public static final HashMap<ResourceLocation, Fluid> FLUID = new HashMap<>() {
        public Fluid get(Object id) {
            return getOrDefault(id, Fluids.EMPTY);
        }
    };
}
