/*
 * Logs a greeting and the signed-in user's name at client setup; the main mod class registers it
 * on the mod bus only on the client.
 */
package com.mivevo.cfmgandcdgcombatability;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@OnlyIn(Dist.CLIENT)
public class CFMGandCDGCombatabilityClient {

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        CFMGandCDGCombatability.LOGGER.info("HELLO FROM CLIENT SETUP");
        // This uses the client-only Minecraft instance, so this class must never load on a
        // dedicated server.
        CFMGandCDGCombatability.LOGGER.info("MINECRAFT PLAYER NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
