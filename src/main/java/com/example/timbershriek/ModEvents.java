/*
 * Turns certain block breaks into delayed Timbershriek ambushes. A break listener rolls the
 * configured spawn chance and skips suppressed cases. It then calls beginMaterialization, which
 * picks a ground spot near the player and queues a PendingAmbush in the shared static list. The
 * end-of-world-tick handler advances the queued entries of the world that is ticking and emits
 * particles each tick. After MATERIALIZE_TICKS ticks it spawns the entity at the stored spot,
 * passing it the player, and drops the entry; entries whose player is missing or not alive are
 * dropped without spawning.
 */
package com.example.timbershriek;

import com.example.timbershriek.entity.TimbershriekEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

public class ModEvents {

    /**
     * One queued ambush: the world and player it belongs to, the chosen ground position, and how
     * many ticks it has been materializing. Age starts at 0 and only tickMaterializations advances
     * it. The player is stored as a UUID, so it is looked up again each tick and a player who is
     * gone yields null.
     */
    private static final class PendingAmbush {
        private final class_3218 world;
        private final UUID playerId;
        private final class_2338 pos;
        private int age;

        private PendingAmbush(class_3218 world, UUID playerId, class_2338 pos) {
            this.world = world;
            this.playerId = playerId;
            this.pos = pos;
        }
    }

    /**
     * MIN_DIST and MAX_DIST bound the horizontal distance of the spawn spot. SUPPRESS_RADIUS is
     * how far the player's box is grown to look for an existing Timbershriek. MAX_VERTICAL_GAP
     * rejects surface spots too far above or below the player. MATERIALIZE_TICKS is the delay
     * before spawning.
     */
    private static final double MIN_DIST = 10.0;
    private static final double MAX_DIST = 16.0;
    private static final double SUPPRESS_RADIUS = 40.0;
    private static final double MAX_VERTICAL_GAP = 14.0;
    private static final int MATERIALIZE_TICKS = 18;

    /**
     * Written by the break listener, which appends, and by the tick handler, which iterates and
     * removes. Apart from the one-per-player check, nothing limits its size.
     */
    private static final List<PendingAmbush> PENDING_AMBUSHES = new ArrayList<>();

    public static void registerModEvents() {
        ServerTickEvents.END_WORLD_TICK.register(ModEvents::tickMaterializations);

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Stops for any world that is not a class_3218, since queuing and spawning need that
            // type.
            if (!(world instanceof class_3218 serverWorld)) return;
            if (player.method_68878() || player.method_7325()) return;

            // Only block states in the class_3481.field_15475 tag can start an ambush.
            if (!state.method_26164(class_3481.field_15475)) return;

            // The draw is compared against the chance as a fraction, and only a draw below it
            // continues. For example, at 20 percent the fraction is 0.2, so a draw of 0.35 returns
            // and a draw of 0.1 goes on.
            if (serverWorld.field_9229.method_43057() >= TimbershriekConfig.getSpawnChance()) return;

            // Skip if a Timbershriek is already nearby or an ambush is already pending for this player
            class_238 near = player.method_5829().method_1014(SUPPRESS_RADIUS);
            // The predicate accepts everything, so any Timbershriek inside the player's box grown
            // by 40 in each direction blocks a new ambush.
            if (!serverWorld
                    .method_8390(TimbershriekEntity.class, near, e -> true)
                    .isEmpty()) {
                return;
            }
            // Matching on both the world and the player's UUID limits each player to one pending
            // ambush per world.
            if (PENDING_AMBUSHES.stream().anyMatch(pending ->
                    pending.world == serverWorld && pending.playerId.equals(player.method_5667())
            )) {
                return;
            }
            beginMaterialization(serverWorld, player);
        });
    }

    /**
     * Picks an angle from one draw and a distance of 10 plus 6 times another draw. It offsets the
     * player's x and z by these, floors the result to a block column and takes y from the world's
     * heightmap there. For example, angle 0 and distance 12 from x 100.4, z 50 gives column 112,
     * 50. A queued spot gets a sound and a burst of particles.
     */
    private static void beginMaterialization(class_3218 world, class_1657 player) {
        class_5819 random = world.field_9229;

        double angle = random.method_43058() * Math.PI * 2.0;
        double dist = MIN_DIST + random.method_43058() * (MAX_DIST - MIN_DIST);

        int x = class_3532.method_15357(player.method_23317() + Math.cos(angle) * dist);
        int z = class_3532.method_15357(player.method_23321() + Math.sin(angle) * dist);

        int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
        class_2338 pos = new class_2338(x, y, z);

        // A spot more than 14 blocks above or below the player is abandoned silently: nothing is
        // queued and no sound plays, so the next qualifying break can try again.
        if (Math.abs(y - player.method_23318()) > MAX_VERTICAL_GAP) return;

        PENDING_AMBUSHES.add(new PendingAmbush(world, player.method_5667(), pos));
        world.method_8396(
                null,
                pos,
                class_3417.field_28601,
                class_3419.field_15251,
                1.1f,
                0.55f
        );
        spawnMaterializationParticles(world, pos, true);
    }

    /**
     * Runs once per world per tick and only touches entries for the world that is ticking, so each
     * entry ages once per tick of its own world. Entries are removed through the explicit
     * Iterator; removing through the list mid-loop would throw ConcurrentModificationException.
     */
    private static void tickMaterializations(class_3218 world) {
        Iterator<PendingAmbush> iterator = PENDING_AMBUSHES.iterator();
        while (iterator.hasNext()) {
            PendingAmbush pending = iterator.next();
            if (pending.world != world) continue;

            class_1657 player = world.method_18470(pending.playerId);
            // A missing or not-alive player cancels the ambush instead of spawning at an empty
            // spot.
            if (player == null || !player.method_5805()) {
                iterator.remove();
                continue;
            }

            spawnMaterializationParticles(world, pending.pos, false);
            pending.age++;

            // Age is incremented before this check, so the spawn happens on the 18th handler call
            // after queuing, after 18 small particle puffs.
            if (pending.age >= MATERIALIZE_TICKS) {
                spawnAmbusher(world, player, pending.pos);
                iterator.remove();
            }
        }
    }

    /**
     * Emits three particle layers centred half a block in on x and z and 1.2 above the position's
     * y. A burst multiplies each count by 4, giving 20, 8 and 8 particles instead of 5, 2 and 2.
     */
    private static void spawnMaterializationParticles(
            class_3218 world,
            class_2338 pos,
            boolean burst
    ) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 1.2;
        double z = pos.method_10260() + 0.5;
        int multiplier = burst ? 4 : 1;

        world.method_65096(
                new class_2388(
                        class_2398.field_11217,
                        class_2246.field_10511.method_9564()
                ),
                x,
                y,
                z,
                5 * multiplier,
                0.7,
                1.15,
                0.7,
                0.09
        );
        world.method_65096(
                new class_2388(
                        class_2398.field_11217,
                        class_2246.field_28681.method_9564()
                ),
                x,
                y,
                z,
                2 * multiplier,
                0.65,
                1.0,
                0.65,
                0.06
        );
        world.method_65096(
                class_2398.field_11237,
                x,
                y,
                z,
                2 * multiplier,
                0.55,
                1.0,
                0.55,
                0.025
        );
    }

    /**
     * Creates the entity and places it at the column centre with a random yaw. It runs method_5943
     * with the value from world.method_8404(pos), then applies method_5971 and method_5980 with
     * the player before method_8649 adds it to the world. If method_5883 returns null, nothing
     * spawns, but the caller still removes the pending entry.
     */
    private static void spawnAmbusher(class_3218 world, class_1657 player, class_2338 pos) {
        class_5819 random = world.field_9229;

        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();

        TimbershriekEntity ambusher =
                ModEntities.TIMBERSHRIEK.method_5883(world, class_3730.field_16467);
        if (ambusher == null) return;

        ambusher.method_5808(x + 0.5, y, z + 0.5,
                random.method_43057() * 360.0f, 0.0f);

        ambusher.method_5943(
                world,
                world.method_8404(pos),
                class_3730.field_16467,
                null
        );

        ambusher.method_5971();
        ambusher.method_5980(player);
        world.method_8649(ambusher);

        spawnMaterializationParticles(world, pos, true);
        world.method_8396(
                null,
                pos,
                class_3417.field_15215,
                class_3419.field_15251,
                1.3f,
                0.65f
        );

        Timbershriek.LOGGER.debug(
                "Timbershriek ambush spawned near {}",
                player.method_5477().getString()
        );
    }
}
