// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    private final int surfaceY;

    public class_3218(int surfaceY) {
        super(false);
        this.surfaceY = surfaceY;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // Same top for every column: the constructor's height.
        return surfaceY;
    }

    public class_1266 method_8404(class_2338 pos) {
        return new class_1266();
    }

    public int method_65096(class_2394 effect, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        // Keeps only effect and count and always returns 0; Minecraft sends the particles to
        // nearby players and returns how many got them.
        particles.add(new Particles(effect, count));
        return 0;
    }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
        entities.removeIf(entity -> entity.removed);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    public record Particles(class_2394 effect, int count) {
    }
}
