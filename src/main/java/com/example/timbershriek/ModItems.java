/*
 * Registers two items when the class loads: the heartwood and a spawn egg tied to
 * ModEntities.TIMBERSHRIEK. Because the egg refers to that type, loading this class also
 * initializes the entity registration. registerModItems hooks Fabric events that add the heartwood
 * as fuel and place each item in a creative tab.
 */
package com.example.timbershriek;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    public static final class_1792 GNARLED_HEARTWOOD = registerItem(
            "gnarled_heartwood",
            new class_1792.class_1793().method_63686(itemKey("gnarled_heartwood"))
    );

    public static final class_1792 TIMBERSHRIEK_SPAWN_EGG = registerItem(
            "timbershriek_spawn_egg",
            new class_1826(
                    new class_1792.class_1793()
                            .method_63686(itemKey("timbershriek_spawn_egg"))
                            .method_72499(ModEntities.TIMBERSHRIEK)
            )
    );

    /**
     * Each field passes the same path to itemKey and to registerItem, so the key set on the
     * settings matches the id the item is registered under.
     */
    private static class_5321<class_1792> itemKey(String path) {
        class_2960 id = class_2960.method_60655(Timbershriek.MOD_ID, path);
        return class_5321.method_29179(class_7924.field_41197, id);
    }

    /**
     * This overload wraps plain settings in a basic class_1792 and defers to the other overload.
     */
    private static class_1792 registerItem(String path, class_1792.class_1793 settings) {
        return registerItem(path, new class_1792(settings));
    }

    private static class_1792 registerItem(String path, class_1792 item) {
        class_2960 id = class_2960.method_60655(Timbershriek.MOD_ID, path);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    public static void registerModItems() {
        FuelRegistryEvents.BUILD.register((builder, context) -> {
            // Adds GNARLED_HEARTWOOD with the value 800 each time the fuel registry is built.
            builder.method_61762(GNARLED_HEARTWOOD, 800);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45421(GNARLED_HEARTWOOD));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> entries.method_45421(TIMBERSHRIEK_SPAWN_EGG));
    }
}
