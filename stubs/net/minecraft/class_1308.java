// Stand-in for Minecraft's MobEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    public final Map<class_7, Float> pathfindingPenalties = new HashMap<>();
    private final class_1333 lookControl = new class_1333();
    private final class_1408 navigation;
    private class_1309 target;
    public boolean persistent;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.navigation = method_5965(world);
        if (world instanceof class_3218) {
            method_5959();
        }
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    protected void method_5959() {
    }

    protected void method_5958(class_3218 world) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183() instanceof class_3218 world) {
            method_5958(world);
            // Minecraft rolls this in baseTick with the mob's own random and only while the mob is
            // alive; this stub uses the world's random and never rolls on a client world.
            if (world.field_9229.method_43058() * 1000 < ambientSoundChance++) {
                ambientSoundChance = -method_5970();
                playSoundIfAny(method_5994());
            }
        }
    }

    protected class_3414 method_5994() {
        return null;
    }

    public int method_5970() {
        return 80;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        pathfindingPenalties.put(nodeType, penalty);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData) {
        return entityData;
    }

    public void method_5971() {
        persistent = true;
    }
}
