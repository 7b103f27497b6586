// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean removed;
    public boolean touchingWater;
    public boolean field_5976;
    public boolean field_64356;
    protected final class_2945 field_6011;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    /**
     * Empty here, whereas Minecraft's Entity.tick runs the base tick with its fire, air and portal
     * handling.
     */
    public void method_5773() {
    }

    public class_1937 method_73183() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        double halfWidth = type.width / 2.0;
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.height, z + halfWidth);
    }

    public class_243 method_33571() {
        return new class_243(x, y + type.height * 0.85, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public void method_31472() {
        removed = true;
    }

    /**
     * Only records the sound; Minecraft skips silent entities and plays it through the world with
     * the entity's sound category.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(new class_1937.Sound(sound.id(), x, y, z));
    }
}
