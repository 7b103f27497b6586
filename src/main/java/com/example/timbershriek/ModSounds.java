/*
 * Defines three sound entries keyed by mod-scoped identifiers and registers each into
 * class_7923.field_41172 when registerModSounds runs. Each event is created from the same id it is
 * later registered under, so the id and event fields must stay paired.
 */
package com.example.timbershriek;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_2960 TIMBERSHRIEK_SCREAM_ID =
            class_2960.method_60655(Timbershriek.MOD_ID, "entity.timbershriek.scream");

    public static final class_3414 TIMBERSHRIEK_SCREAM =
            class_3414.method_47908(TIMBERSHRIEK_SCREAM_ID);

    public static final class_2960 TIMBERSHRIEK_HURT_ID =
            class_2960.method_60655(Timbershriek.MOD_ID, "entity.timbershriek.hurt");

    public static final class_3414 TIMBERSHRIEK_HURT =
            class_3414.method_47908(TIMBERSHRIEK_HURT_ID);

    public static final class_2960 TIMBERSHRIEK_DEATH_ID =
            class_2960.method_60655(Timbershriek.MOD_ID, "entity.timbershriek.death");

    public static final class_3414 TIMBERSHRIEK_DEATH =
            class_3414.method_47908(TIMBERSHRIEK_DEATH_ID);

    /**
     * Timbershriek.onInitialize calls this right after the config loads, before the entity, items
     * and events are registered.
     */
    public static void registerModSounds() {
        class_2378.method_10230(
                class_7923.field_41172,
                TIMBERSHRIEK_SCREAM_ID,
                TIMBERSHRIEK_SCREAM
        );
        class_2378.method_10230(
                class_7923.field_41172,
                TIMBERSHRIEK_HURT_ID,
                TIMBERSHRIEK_HURT
        );
        class_2378.method_10230(
                class_7923.field_41172,
                TIMBERSHRIEK_DEATH_ID,
                TIMBERSHRIEK_DEATH
        );
    }
}
