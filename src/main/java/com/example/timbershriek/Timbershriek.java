/*
 * Mod entry point. It loads the config first, so the values the event listener later reads are in
 * place. It then registers sounds, the entity, items and event listeners in that order, and logs
 * once at the end.
 */
package com.example.timbershriek;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Timbershriek implements ModInitializer {

    public static final String MOD_ID = "timbershriek";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        TimbershriekConfig.load();

        ModSounds.registerModSounds();
        ModEntities.registerModEntities();
        ModItems.registerModItems();
        ModEvents.registerModEvents();

        LOGGER.info("Timbershriek awakens in the forest...");
    }
}
