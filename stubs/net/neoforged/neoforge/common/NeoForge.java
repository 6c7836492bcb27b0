// Stand-in for NeoForge: its game event bus, and a start that does the game's and loader's part.
package net.neoforged.neoforge.common;

import com.mivevo.cfmgandcdgcombatability.CFMGandCDGCombatability;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    /**
     * NeoForge itself has no main; this one sets the user from args[0] and registers each later
     * fluid id.
     */
    public static void main(String[] args) {
        Minecraft.user = new Minecraft.User(args[0]);
        for (int i = 1; i < args.length; i++) {
            BuiltInRegistries.FLUID.put(ResourceLocation.tryParse(args[i]), new Fluid());
        }
        IEventBus modEventBus = BusBuilder.builder().build();
        new CFMGandCDGCombatability(modEventBus, Dist.CLIENT);
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new FMLClientSetupEvent());
        EVENT_BUS.post(new ServerStartingEvent());
        EVENT_BUS.post(new TagsUpdatedEvent());
    }
}
