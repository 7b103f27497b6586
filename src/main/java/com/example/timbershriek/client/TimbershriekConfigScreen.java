/*
 * Client-side settings screen that edits the spawn chance and difficulty kept in
 * TimbershriekConfig. The constructor copies both values into fields, and the slider and the
 * difficulty button change only those copies. Nothing reaches the config until Done runs
 * saveAndClose, which sets both values, saves, and then returns to the parent screen. Cancel calls
 * method_25419 directly, so any pending edits are dropped.
 */
package com.example.timbershriek.client;

import com.example.timbershriek.TimbershriekConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class TimbershriekConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Whole percent shared with the inner slider, which reads it for its start position and label
     * and writes it back as the slider moves.
     */
    private int spawnChancePercent;
    private TimbershriekConfig.Difficulty difficulty;

    public TimbershriekConfigScreen(class_437 parent) {
        super(class_2561.method_43471("screen.timbershriek.settings"));
        this.parent = parent;
        this.spawnChancePercent = TimbershriekConfig.getSpawnChancePercent();
        this.difficulty = TimbershriekConfig.getDifficulty();
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Widgets are placed relative to the middle. With a height of 240, startY is 72, the
        // difficulty button sits at 100, and Done and Cancel sit at 140, each 96 wide with an 8
        // pixel gap between them.
        int startY = this.field_22790 / 2 - 48;

        this.method_37063(new SpawnChanceSlider(centerX - 100, startY, 200, 20));
        this.method_37063(class_4185.method_46430(this.difficultyText(), button -> {
            this.difficulty = this.difficulty.next();
            button.method_25355(this.difficultyText());
        }).method_46434(centerX - 100, startY + 28, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> this.saveAndClose())
                .method_46434(centerX - 100, startY + 68, 96, 20)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), button -> this.method_25419())
                .method_46434(centerX + 4, startY + 68, 96, 20)
                .method_46431());
    }

    private class_2561 difficultyText() {
        return class_2561.method_43469("option.timbershriek.difficulty", this.difficulty.displayName());
    }

    private void saveAndClose() {
        TimbershriekConfig.setSpawnChancePercent(this.spawnChancePercent);
        TimbershriekConfig.setDifficulty(this.difficulty);
        TimbershriekConfig.save();
        this.method_25419();
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 82, 0xFFFFFF);
        guiGraphics.method_27534(this.field_22793, class_2561.method_43471("screen.timbershriek.settings.note"),
                this.field_22789 / 2, this.field_22790 / 2 + 52, 0xA0A0A0);
    }

    @Environment(EnvType.CLIENT)
    private final class SpawnChanceSlider extends class_357 {
        private SpawnChanceSlider(int x, int y, int width, int height) {
            // The slider position is the percent divided by 100, so 37 starts at 0.37.
            // method_25346 is called here so the label is filled in before any movement.
            super(x, y, width, height, class_2561.method_43473(), spawnChancePercent / 100.0);
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            this.method_25355(class_2561.method_43469("option.timbershriek.spawn_chance", spawnChancePercent));
        }

        @Override
        protected void method_25344() {
            // Maps the 0 to 1 position back to a whole percent by rounding, so 0.374 gives 37 and
            // 0.376 gives 38, then refreshes the label.
            spawnChancePercent = (int) Math.round(this.field_22753 * 100.0);
            this.method_25346();
        }
    }
}
