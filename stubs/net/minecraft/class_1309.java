// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private float health;
    public class_1799 mainHandStack = new class_1799(null);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.attributes.baseValues.forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        this.health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6194();
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(method_6063(), health));
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    public class_1799 method_6047() {
        return mainHandStack;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        // Subtracts the full amount, with none of the armor, invulnerability time or other
        // reductions that Minecraft applies.
        method_6033(health - amount);
        if (health > 0.0F) {
            playSoundIfAny(method_6011(source));
        } else {
            playSoundIfAny(method_6002());
            // Removes the entity at once, where Minecraft keeps it for its death animation.
            method_31472();
        }
        return true;
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        return target.method_64397(world, new class_1282(this), (float) method_5996(class_5134.field_23721).method_6194());
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_5996(class_5134.field_23718).method_6194();
        if (strength > 0.0) {
            double length = Math.sqrt(x * x + z * z);
            class_243 velocity = method_18798();
            // Vertical velocity stays unchanged here, while Minecraft also lifts an entity that is
            // on the ground.
            method_18800(velocity.field_1352 / 2.0 - x / length * strength, velocity.field_1351,
                    velocity.field_1350 / 2.0 - z / length * strength);
        }
    }

    public boolean method_6101() {
        return false;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    protected void playSoundIfAny(class_3414 sound) {
        if (sound != null) {
            method_5783(sound, 1.0F, 1.0F);
        }
    }
}
