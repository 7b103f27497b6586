/*
 * Client-only setup that binds TimbershriekRenderer to the entity type. It also adds a button to
 * class_433 screens that opens TimbershriekConfigScreen, which is given the current screen. Using
 * the scaled width from the init event, the button sits 108 pixels from the right edge and 6 from
 * the top, and is 102 wide and 20 high.
 */
package com.example.timbershriek;

import com.example.timbershriek.client.TimbershriekConfigScreen;
import com.example.timbershriek.client.TimbershriekRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;

@Environment(EnvType.CLIENT)
public class TimbershriekClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
                ModEntities.TIMBERSHRIEK,
                TimbershriekRenderer::new
        );
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // AFTER_INIT fires for every screen, so this instanceof test limits the button to
            // class_433.
            if (screen instanceof class_433) {
                Screens.getButtons(screen).add(
                        class_4185.method_46430(
                                class_2561.method_43471("screen.timbershriek.button"),
                                button -> client.method_1507(new TimbershriekConfigScreen(screen))
                        ).method_46434(scaledWidth - 108, 6, 102, 20).method_46431()
                );
            }
        });
    }
}
