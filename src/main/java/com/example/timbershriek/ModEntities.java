/*
 * Builds and registers the Timbershriek entity type when the class loads, under an identifier made
 * from the mod id. Its default attributes are attached later, when registerModEntities runs.
 * TIMBERSHRIEK is initialized before that method reads it, because the static initializer runs on
 * first access to the class.
 */
package com.example.timbershriek;

import com.example.timbershriek.entity.TimbershriekEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

    private static final class_2960 TIMBERSHRIEK_ID =
            class_2960.method_60655(Timbershriek.MOD_ID, "timbershriek");

    /**
     * The key reuses TIMBERSHRIEK_ID, so the key handed to method_5905 and the id used for
     * registration name the same entry.
     */
    private static final class_5321<class_1299<?>> TIMBERSHRIEK_KEY =
            class_5321.method_29179(class_7924.field_41266, TIMBERSHRIEK_ID);

    public static final class_1299<TimbershriekEntity> TIMBERSHRIEK = class_2378.method_10230(
            class_7923.field_41177,
            TIMBERSHRIEK_ID,
            class_1299.class_1300.method_5903(TimbershriekEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 2.4f)
                    .method_27299(10)
                    .method_5905(TIMBERSHRIEK_KEY)
    );

    public static void registerModEntities() {
        // The attribute set comes from TimbershriekEntity.createTimbershriekAttributes and is
        // built once, at this call.
        FabricDefaultAttributeRegistry.register(
                TIMBERSHRIEK,
                TimbershriekEntity.createTimbershriekAttributes()
        );
    }
}
