/*
 * Keeps the spawn chance and difficulty in timbershriek.json in the loader's config directory.
 * load reads the file if it exists and keeps the defaults when it is absent, empty or unreadable,
 * then normalizes and writes the result back. The setters only change the in-memory data and
 * normalize it; nothing is written until save is called.
 */
package com.example.timbershriek;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class TimbershriekConfig {

    /**
     * Each difficulty bundles a display name and five stat values. The order of the constants sets
     * the cycle that next follows.
     */
    public enum Difficulty {
        EASY("Easy", 20.0, 3.0, 0.245, 0.20, 0.038),
        NORMAL("Normal", 30.0, 5.0, 0.27, 0.35, 0.045),
        HARD("Hard", 40.0, 7.0, 0.29, 0.55, 0.052);

        private final String displayName;
        private final double health;
        private final double attackDamage;
        private final double movementSpeed;
        private final double knockback;
        private final double swimAcceleration;

        Difficulty(String displayName, double health, double attackDamage,
                   double movementSpeed, double knockback, double swimAcceleration) {
            this.displayName = displayName;
            this.health = health;
            this.attackDamage = attackDamage;
            this.movementSpeed = movementSpeed;
            this.knockback = knockback;
            this.swimAcceleration = swimAcceleration;
        }

        public String displayName() {
            return this.displayName;
        }

        public double health() {
            return this.health;
        }

        public double attackDamage() {
            return this.attackDamage;
        }

        public double movementSpeed() {
            return this.movementSpeed;
        }

        public double knockback() {
            return this.knockback;
        }

        public double swimAcceleration() {
            return this.swimAcceleration;
        }

        /**
         * Wraps around with (ordinal + 1) % 3: EASY goes to NORMAL, NORMAL to HARD, and HARD back
         * to EASY.
         */
        public Difficulty next() {
            var values = Difficulty.values();
            return values[(this.ordinal() + 1) % values.length];
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("timbershriek.json");

    /**
     * load replaces this object as a whole, and every getter and setter reads or changes it.
     */
    private static Data data = new Data();

    private TimbershriekConfig() {
    }

    public static void load() {
        if (Files.exists(PATH)) {
            try {
                Data loaded = GSON.fromJson(Files.readString(PATH), Data.class);
                // A file holding only whitespace makes fromJson return null, which keeps the
                // current data.
                if (loaded != null) {
                    data = loaded;
                }
            } catch (Exception e) {
                Timbershriek.LOGGER.warn("Could not read {}; using defaults", PATH, e);
            }
        }
        // Runs even when no file existed, so the first start writes the defaults to disk.
        normalize();
        save();
    }

    public static void save() {
        // Normalizing here too means written values are always clamped. createDirectories covers a
        // missing config folder.
        normalize();
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(data));
        } catch (IOException e) {
            Timbershriek.LOGGER.error("Could not save {}", PATH, e);
        }
    }

    private static void normalize() {
        // Clamps the value to 0 to 100, so 150 becomes 100 and -5 becomes 0, which keeps
        // getSpawnChance within 0.0 to 1.0. A null difficulty falls back to NORMAL.
        data.spawnChancePercent = Math.max(0, Math.min(100, data.spawnChancePercent));
        if (data.difficulty == null) {
            data.difficulty = Difficulty.NORMAL;
        }
    }

    public static int getSpawnChancePercent() {
        return data.spawnChancePercent;
    }

    public static double getSpawnChance() {
        // Converts to a fraction for comparison with a random draw; 20 gives 0.2.
        return data.spawnChancePercent / 100.0;
    }

    /**
     * Out-of-range input is clamped at once rather than rejected.
     */
    public static void setSpawnChancePercent(int spawnChancePercent) {
        data.spawnChancePercent = spawnChancePercent;
        normalize();
    }

    public static Difficulty getDifficulty() {
        return data.difficulty;
    }

    /**
     * Null is accepted here and becomes NORMAL through normalize.
     */
    public static void setDifficulty(Difficulty difficulty) {
        data.difficulty = difficulty;
        normalize();
    }

    private static final class Data {
        /**
         * Defaults of 20 percent and NORMAL apply on a first start, or when the file cannot be
         * read or parses to null.
         */
        private int spawnChancePercent = 20;
        private Difficulty difficulty = Difficulty.NORMAL;
    }
}
