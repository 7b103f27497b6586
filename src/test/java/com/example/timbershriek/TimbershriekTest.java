/*
 * Runs the mod through its entrypoints on stub game classes and checks its registrations, its fuel
 * and creative-tab entries, the log-break ambush, the creature's behaviour, the client renderer
 * and screens, and the JSON config. startGame runs once for the whole class, so the registries and
 * event handlers it fills are shared by every test, while each nested test gets a fresh world from
 * its field initialiser. TimbershriekConfig is static, so tests that depend on the spawn chance or
 * difficulty set it first. Time passes only through tick, and breakBlock fires the after-break
 * event directly.
 */
package com.example.timbershriek;

import static org.junit.jupiter.api.Assertions.*;

import com.example.timbershriek.TimbershriekConfig.Difficulty;
import com.example.timbershriek.client.TimbershriekConfigScreen;
import com.example.timbershriek.client.TimbershriekRenderer;
import com.example.timbershriek.entity.TimbershriekEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import software.bernie.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer;

class TimbershriekTest {
    /**
     * Relative path, as is the config folder the FabricLoader stub reports, so both resolve
     * against the working directory; startGame reads it right after the entrypoints run.
     */
    static final Path CONFIG = Path.of("config/timbershriek.json");
    static final class_2248 LOG = class_2246.field_10511;
    /**
     * Snapshot taken before any setter or the settings screen can rewrite the file, so the default
     * check passes in any test order.
     */
    static String configAtStart;

    @BeforeAll
    static void startGame() throws Exception {
        // Clears a file left by an earlier run, such as the 61 and HARD one the settings test
        // saves, so the file read next is the one the entrypoints write.
        Files.deleteIfExists(CONFIG);
        ExampleHost.loadMods();
        configAtStart = Files.readString(CONFIG);
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("timbershriek", path);
    }

    static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    static class_1657 player(class_3218 world) {
        class_1657 player = new class_1657(world, "Alex");
        player.method_5808(0.5, 64, 0.5, 0.0F, 0.0F);
        world.method_8649(player);
        return player;
    }

    static TimbershriekEntity creature(class_3218 world, double x) {
        TimbershriekEntity creature = ModEntities.TIMBERSHRIEK.method_5883(world, class_3730.field_16467);
        creature.method_5808(x, 64, 0.5, 0.0F, 0.0F);
        world.method_8649(creature);
        return creature;
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    static void breakBlock(class_1937 world, class_1657 player, class_2248 block) {
        // Fires only the after-break event, at (1, 64, 0) beside the player helper's spot and with
        // no block entity; the helper changes no block itself.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, new class_2338(1, 64, 0), block.method_9564(), null);
    }

    /**
     * Entities record plays into world.sounds through method_5783 of the entity stub, one entry
     * per play, so this counts plays of one sound id.
     */
    static long count(class_1937 world, class_3414 sound) {
        return world.sounds.stream().filter(played -> played.id().equals(sound.id())).count();
    }

    static String animation(TimbershriekEntity creature, String controller) {
        // Needs the controller to have picked an animation already, as the attack test makes sure
        // by processing it first.
        var animation = creature.getAnimatableInstanceCache().getManager().controllers.get(controller).getCurrentRawAnimation();
        return animation.stages.get(0).animation();
    }

    @Test
    void entrypointsRegisterTheModAndWriteTheDefaultConfig() {
        assertSame(ModEntities.TIMBERSHRIEK, class_7923.field_41177.entries().get(id("timbershriek")));
        assertSame(ModItems.GNARLED_HEARTWOOD, class_7923.field_41178.entries().get(id("gnarled_heartwood")));
        assertSame(ModItems.TIMBERSHRIEK_SPAWN_EGG, class_7923.field_41178.entries().get(id("timbershriek_spawn_egg")));
        for (String sound : List.of("scream", "hurt", "death")) {
            class_2960 soundId = id("entity.timbershriek." + sound);
            assertEquals(soundId, class_7923.field_41172.entries().get(soundId).id());
        }
        // JsonParser.parseString is lenient, so unquoted keys and values parse, and comparing
        // parsed trees ignores key order and spacing.
        assertEquals(json("{spawnChancePercent: 20, difficulty: NORMAL}"), json(configAtStart));
    }

    @Test
    void heartwoodBurnsAndBothItemsAreListed() {
        class_9895.class_9896 fuels = new class_9895.class_9896();
        // Null context: the mod's fuel handler must not read it for this test to pass.
        FuelRegistryEvents.BUILD.invoker().build(fuels, null);
        assertEquals(800, fuels.build().method_61755(new class_1799(ModItems.GNARLED_HEARTWOOD)));
        FabricItemGroupEntries ingredients = new FabricItemGroupEntries();
        FabricItemGroupEntries spawnEggs = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(ingredients);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(spawnEggs);
        assertEquals(List.of(ModItems.GNARLED_HEARTWOOD), ingredients.items);
        assertEquals(List.of(ModItems.TIMBERSHRIEK_SPAWN_EGG), spawnEggs.items);
        assertSame(ModEntities.TIMBERSHRIEK, ((class_1826) spawnEggs.items.get(0)).entityType);
    }

    @Nested
    class Ambush {
        final class_3218 world = new class_3218(64);

        @BeforeEach
        void alwaysRoll() {
            // 100 is set before each test so a 0 left by another test cannot block the ambushes
            // these tests expect.
            TimbershriekConfig.setSpawnChancePercent(100);
        }

        @Test
        void logBreakMaterialisesATimbershriekHuntingThePlayerOnTheEighteenthTick() {
            class_1657 player = player(world);
            breakBlock(world, player, LOG);
            // The warning sound plays on the break itself, before any tick.
            assertEquals(1, count(world, class_3417.field_28601));
            // Ticking another world must not advance this pending ambush.
            tick(new class_3218(64), 18);
            tick(world, 17);
            // After 17 ticks only the player is present; the creature comes on the 18th.
            assertEquals(List.of(player), world.entities);
            assertEquals(List.of(20, 8, 8, 5, 2, 2), world.particles.subList(0, 6).stream().map(class_3218.Particles::count).toList());
            tick(world, 1);
            TimbershriekEntity creature = (TimbershriekEntity) world.entities.get(1);
            double distance = Math.hypot(creature.method_23317() - 0.5, creature.method_23321() - 0.5);
            assertTrue(distance > 9.2 && distance < 16.8);
            assertSame(player, creature.method_5968());
            assertTrue(creature.persistent);
            assertEquals(1, count(world, ModSounds.TIMBERSHRIEK_SCREAM));
            assertEquals(1, count(world, class_3417.field_15215));
            // Eighteen more ticks bring no second creature, so one break spawns at most one.
            tick(world, 18);
            assertEquals(2, world.entities.size());
        }

        @Test
        void noAmbushStartsWhenARuleForbidsIt() {
            // Each player(world) call spawns a new player, so the creative and spectator players
            // both sit in world and the next line checks each.
            player(world).creative = true;
            player(world).spectator = true;
            world.entities.forEach(player -> assertNoAmbush(world, (class_1657) player, LOG));
            assertNoAmbush(world, player(world), class_2246.field_28681);
            class_3218 cliffWorld = new class_3218(90);
            assertNoAmbush(cliffWorld, player(cliffWorld), LOG);
            class_1937 clientWorld = new class_1937(true);
            assertNoAmbush(clientWorld, new class_1657(clientWorld, "Alex"), LOG);
            class_3218 guardedWorld = new class_3218(64);
            // A creature already 30 blocks east of the new player's spot must prevent an ambush.
            creature(guardedWorld, 30.5);
            assertNoAmbush(guardedWorld, player(guardedWorld), LOG);
            TimbershriekConfig.setSpawnChancePercent(0);
            assertNoAmbush(world, player(world), LOG);

            TimbershriekConfig.setSpawnChancePercent(100);
            class_1657 waiting = player(world);
            breakBlock(world, waiting, LOG);
            breakBlock(world, waiting, LOG);
            // A second break while the first ambush is pending adds no second warning.
            assertEquals(1, count(world, class_3417.field_28601));
        }

        void assertNoAmbush(class_1937 world, class_1657 player, class_2248 block) {
            breakBlock(world, player, block);
            // Any sound counts as an ambush starting, so the world's sound list must be empty
            // before the break.
            assertTrue(world.sounds.isEmpty());
        }

        @Test
        void playerWhoLeftOrDiedEndsTheAmbush() {
            class_1657 player = player(world);
            breakBlock(world, player, LOG);
            // One tick without the player in the world cancels it: putting them back and waiting
            // 18 ticks spawns nothing.
            world.entities.remove(player);
            tick(world, 1);
            world.entities.add(player);
            tick(world, 18);
            assertEquals(List.of(player), world.entities);
            breakBlock(world, player, LOG);
            // Same check after the player's value is set to 0.0F during a second pending ambush.
            player.method_6033(0.0F);
            tick(world, 18);
            assertEquals(List.of(player), world.entities);
        }
    }

    @Nested
    class Creature {
        final class_3218 world = new class_3218(64);
        final class_1657 player = player(world);
        TimbershriekEntity creature;

        @BeforeEach
        void normalCreature() {
            TimbershriekConfig.setDifficulty(Difficulty.NORMAL);
            creature = creature(world, 2.5);
        }

        @Test
        void statsComeFromTheDifficultyAtCreation() {
            // One row per Difficulty.values() entry, in that order: health, attack and speed.
            double[][] stats = {{20, 3, 0.245}, {30, 5, 0.27}, {40, 7, 0.29}};
            for (Difficulty difficulty : Difficulty.values()) {
                TimbershriekConfig.setDifficulty(difficulty);
                creature = creature(world, 2.5);
                double[] expected = stats[difficulty.ordinal()];
                assertEquals(expected[0], creature.method_6063());
                assertEquals(expected[0], creature.method_6032());
                assertEquals(expected[1], creature.method_5996(class_5134.field_23721).method_6194());
                assertEquals(expected[2], creature.method_5996(class_5134.field_23719).method_6194());
            }
            TimbershriekConfig.setDifficulty(Difficulty.EASY);
            // The last creature made, under the third difficulty, keeps its 40, so later
            // difficulty changes do not touch existing creatures.
            assertEquals(40, creature.method_6063());
            assertTrue(((class_1409) creature.method_5942()).canPathThroughDoors);
            // Built without registering attributes, so its attributes field from the entity-type
            // stub stays null and creating the creature must throw.
            class_1299<TimbershriekEntity> withoutAttributes = class_1299.class_1300
                    .method_5903(TimbershriekEntity::new, class_1311.field_6302).method_5905(null);
            assertThrows(NullPointerException.class, () -> withoutAttributes.method_5883(world, class_3730.field_16467));
        }

        @Test
        void attackPunchesHurtsAndKnocksTheTargetAway() {
            assertTrue(creature.method_6121(world, player));
            assertEquals(15, player.method_6032());
            // The creature stands east of the player, so the knockback points to negative x.
            assertEquals(-0.35, player.method_18798().field_1352, 1e-9);
            creature.getAnimatableInstanceCache().getManager().controllers.get("attack").process(false);
            assertEquals("animation.timbershriek.attack", animation(creature, "attack"));
        }

        @Test
        void woodenToolsOnlyMakeASound() {
            for (class_1792 tool : List.of(class_1802.field_8091, class_1802.field_8647, class_1802.field_8406,
                    class_1802.field_8876, class_1802.field_8167)) {
                player.mainHandStack = new class_1799(tool);
                assertFalse(creature.method_64397(world, new class_1282(player), 10.0F));
            }
            assertEquals(5, count(world, class_3417.field_14808));
            player.mainHandStack = new class_1799(null);
            assertTrue(creature.method_64397(world, new class_1282(player), 10.0F));
            assertEquals(1, count(world, ModSounds.TIMBERSHRIEK_HURT));
            // With the 10 above this is 30 damage, enough to kill a NORMAL creature: the death
            // sound plays and removed is set.
            assertTrue(creature.method_64397(world, new class_1282(player), 20.0F));
            assertEquals(1, count(world, ModSounds.TIMBERSHRIEK_DEATH));
            assertTrue(creature.removed);
        }

        @Test
        void screamsOnlyWhenGainingATargetFromNone() {
            // Screams on none to player and on null to player; the switch to Sam and the clearing
            // stay silent, giving 2.
            creature.method_5980(player);
            creature.method_5980(new class_1657(world, "Sam"));
            creature.method_5980(null);
            creature.method_5980(player);
            assertEquals(2, count(world, ModSounds.TIMBERSHRIEK_SCREAM));
        }

        @Test
        void vanishesAfter200TicksWithoutALivingTarget() {
            // The 150 untargeted ticks before this do not count toward the 200, so having a target
            // resets the countdown.
            tick(world, 150);
            creature.method_5980(player);
            tick(world, 1);
            creature.method_5980(null);
            tick(world, 199);
            assertTrue(world.entities.contains(creature));
            tick(world, 1);
            assertFalse(world.entities.contains(creature));
            assertEquals(1, count(world, class_3417.field_14879));
            assertEquals(30, world.particles.get(0).count());
        }

        @Test
        void swimsTowardItsTargetInWater() {
            creature.method_5808(10.5, 64, 0.5, 0.0F, 0.0F);
            creature.method_5980(player);
            creature.touchingWater = true;
            tick(world, 1);
            assertTrue(creature.method_5942().idle);
            assertEquals(-0.045, creature.method_18798().field_1352, 1e-9);
            assertEquals(-0.51 * 0.014, creature.method_18798().field_1351, 1e-6);
            assertEquals(65.53, creature.method_5988().lookAt.field_1351, 1e-6);
            assertTrue(creature.field_64356);
        }

        @Test
        void climbsOnlyWhileAgainstAWall() {
            creature.field_5976 = true;
            tick(world, 1);
            assertTrue(creature.method_6101());
            creature.field_5976 = false;
            tick(world, 1);
            assertFalse(creature.method_6101());
        }

        @Test
        void ambientScreamWaits300TicksAfterTheLast() {
            creature.method_5980(player);
            world.sounds.clear();
            // Gives up after 1000 ticks so a creature that never screams fails the assertion below
            // instead of looping forever.
            for (int ticks = 0; ticks < 1000 && world.sounds.isEmpty(); ticks++) {
                tick(world, 1);
            }
            assertEquals(1, count(world, ModSounds.TIMBERSHRIEK_SCREAM));
            world.sounds.clear();
            // After each ambient sound the mob stub sets its counter to minus method_5970() and
            // only lets a roll below the counter win, so with non-negative rolls that stub alone
            // keeps only method_5970() ticks of silence, 80 by default, fewer than the 300 checked
            // here.
            tick(world, 300);
            assertTrue(world.sounds.isEmpty());
        }
    }

    @Nested
    class Client {
        final class_310 client = new class_310(400, 300);
        final class_433 menu = new class_433(true);

        @Test
        void rendererHasItsShadowAndGlowAndPicksStalkOrIdle() {
            var renderer = (TimbershriekRenderer) EntityRendererRegistry.FACTORIES.get(ModEntities.TIMBERSHRIEK)
                    .create(new class_5617.class_5618());
            assertEquals(0.8F, renderer.field_4673);
            assertInstanceOf(AutoGlowingGeoLayer.class, renderer.layers.get(0));
            TimbershriekEntity creature = creature(new class_3218(64), 2.5);
            // With zero velocity the movement controller picks idle; after an x velocity of 0.1 it
            // picks stalk.
            renderer.render(creature);
            assertEquals("animation.timbershriek.idle", animation(creature, "movement"));
            creature.method_18800(0.1, 0.0, 0.0);
            renderer.render(creature);
            assertEquals("animation.timbershriek.stalk", animation(creature, "movement"));
        }

        @Test
        void gameMenuAloneGetsTheButtonThatOpensTheSettings() {
            // Opened first so the size check below shows the settings screen keeps its four
            // widgets and gains no menu button.
            List<class_339> settingsWidgets = openSettings();
            client.method_1507(menu);
            class_4185 button = (class_4185) Screens.getButtons(menu).get(0);
            // 292 is the 400 width minus the 102 button width minus 6, so the button sits 6 from
            // the right edge and 6 from the top.
            assertEquals(List.of(4, 292, 6, 102, 20), List.of(settingsWidgets.size(), button.x, button.y, button.width, button.height));
            assertEquals("Timbershriek", button.method_25369().getString());
            button.method_25306();
            client.field_1755.method_25419();
            assertSame(menu, client.field_1755);
        }

        @Test
        void settingsScreenSavesItsEditsOnlyOnDone() throws Exception {
            TimbershriekConfig.setSpawnChancePercent(35);
            TimbershriekConfig.setDifficulty(Difficulty.NORMAL);
            List<class_339> widgets = openSettings();
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0.0F);
            // Title drawn at x 200, half the client's 400 width, in white.
            assertTrue(context.texts.contains(new class_332.DrawnText("Timbershriek Settings", 200, 68, 0xFFFFFF)));
            assertTrue(context.texts.stream().anyMatch(text -> text.y() == 202 && text.color() == 0xA0A0A0));
            assertEquals("Ambush Chance: 35%", widgets.get(0).method_25369().getString());
            ((class_4185) widgets.get(1)).method_25306();
            ((class_4185) widgets.get(1)).method_25306();
            assertEquals("Difficulty: Easy", widgets.get(1).method_25369().getString());
            ((class_4185) widgets.get(3)).method_25306();
            assertSame(menu, client.field_1755);
            assertEquals(Difficulty.NORMAL, TimbershriekConfig.getDifficulty());

            widgets = openSettings();
            class_357 slider = (class_357) widgets.get(0);
            // Clicks 0.606 of the way along the track that starts and ends 4 pixels in from the
            // slider's edges, which reads back as 61%.
            slider.method_25348(slider.x + 4 + (slider.width - 8) * 0.606, 0.0);
            assertEquals("Ambush Chance: 61%", slider.method_25369().getString());
            ((class_4185) widgets.get(1)).method_25306();
            ((class_4185) widgets.get(2)).method_25306();
            assertSame(menu, client.field_1755);
            assertEquals(json("{spawnChancePercent: 61, difficulty: HARD}"), json(Files.readString(CONFIG)));
        }

        List<class_339> openSettings() {
            client.method_1507(new TimbershriekConfigScreen(menu));
            return Screens.getButtons(client.field_1755);
        }

        @Test
        void configLoadNormalisesAndKeepsItsValuesOnBadFiles() throws Exception {
            Files.writeString(CONFIG, "{\"spawnChancePercent\": 250, \"difficulty\": \"NIGHTMARE\"}");
            TimbershriekConfig.load();
            // Load clamps 250 to 100, replaces the unknown NIGHTMARE with NORMAL and writes the
            // result back.
            assertEquals(json("{spawnChancePercent: 100, difficulty: NORMAL}"), json(Files.readString(CONFIG)));
            TimbershriekConfig.setSpawnChancePercent(-5);
            assertEquals(0, TimbershriekConfig.getSpawnChancePercent());
            TimbershriekConfig.setDifficulty(null);
            assertEquals(Difficulty.NORMAL, TimbershriekConfig.getDifficulty());
            // Broken or empty files leave the in-memory 0 and NORMAL from just above in place and
            // rewrite the file with them.
            for (String bad : List.of("{not json", "")) {
                Files.writeString(CONFIG, bad);
                TimbershriekConfig.load();
                assertEquals(json("{spawnChancePercent: 0, difficulty: NORMAL}"), json(Files.readString(CONFIG)));
            }
            Files.delete(CONFIG);
            TimbershriekConfig.load();
            assertTrue(Files.exists(CONFIG));
        }
    }
}
