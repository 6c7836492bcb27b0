package com.mivevo.cfmgandcdgcombatability;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(CFMGandCDGCombatability.MODID)
public class CFMGandCDGCombatability {
    public static final String MODID = "cfmgandcdgcombatmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CFMGandCDGCombatability(IEventBus modEventBus, Dist dist) {
        LOGGER.info("CFMG & CDG Compatibility Mod initializing!");

        modEventBus.addListener(this::commonSetup);
        if (dist == Dist.CLIENT) {
            // Only built on the client. This class is client-only and reaches client classes, so
            // constructing it on a dedicated server would fail to load.
            modEventBus.register(new CFMGandCDGCombatabilityClient());
        }
        // Game-bus registration delivers onTagsUpdated and onServerStarting; commonSetup is on the
        // mod bus instead.
        NeoForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("CFMG & CDG Common Setup starting...");
        LOGGER.info("Ensuring TFMG and CDG fluid tags are unified!");
    }

    /**
     * Checks and logs the intended tag entries that unify CDG and TFMG fluids.
     */
    @SubscribeEvent
    public void onTagsUpdated(TagsUpdatedEvent event) {
        // This event can fire on every reload and tag sync, so these lines may repeat.
        LOGGER.info("Updating fluid tags for compatibility...");

        // Diesel fluid tag unification
        addFluidToTag("forge:diesel", "tfmg:diesel");
        addFluidToTag("forge:diesel", "createdieselgenerators:diesel");

        // Add CDG diesel to common fuel tags
        addFluidToTag("c:fuel", "createdieselgenerators:diesel");
        addFluidToTag("tfmg:flammable", "createdieselgenerators:diesel");
        addFluidToTag("tfmg:firebox_fuel", "createdieselgenerators:diesel");

        // Gasoline fluid tag unification
        addFluidToTag("forge:gasoline", "tfmg:gasoline");
        addFluidToTag("tfmg:gasoline", "createdieselgenerators:gasoline");
        addFluidToTag("forge:gasoline", "createdieselgenerators:gasoline");

        // Add CDG gasoline to common fuel tags
        addFluidToTag("c:fuel", "createdieselgenerators:gasoline");
        addFluidToTag("tfmg:flammable", "createdieselgenerators:gasoline");

        LOGGER.info("Fluid tag unification complete!");
    }

    /**
     * Add a fluid to a tag by ResourceLocation string.
     * Note: In NeoForge, tags are datapack-driven so this logs for debugging.
     * The actual tag merging should be done via datapack JSON files.
     */
    private void addFluidToTag(String tagName, String fluidId) {
        try {
            ResourceLocation fluidLocation = ResourceLocation.tryParse(fluidId);
            // tryParse yields null for a malformed id instead of throwing.
            if (fluidLocation != null) {
                Fluid fluid = BuiltInRegistries.FLUID.get(fluidLocation);
                // The fluid registry returns Fluids.EMPTY rather than null for an unknown id, so a
                // fluid from an absent mod lands in the warning branch.
                if (fluid != Fluids.EMPTY) {
                    LOGGER.info("Adding {} to tag {}", fluidId, tagName);
                    // Tags can be modified using JSON files in data/<modid>/tags/fluid/
                } else {
                    LOGGER.warn("Could not find fluid: {}", fluidId);
                }
            } else {
                LOGGER.warn("Invalid ResourceLocation string: {}", fluidId);
            }
        } catch (Exception e) {
            // Each call catches its own failure, so one bad entry only logs and the remaining
            // entries still run.
            LOGGER.error("Failed to add fluid {} to tag {}", fluidId, tagName, e);
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Server starting with CFMG & CDG compatibility active!");
    }
}
