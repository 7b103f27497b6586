// Stand-in for Minecraft's LookControl.
package net.minecraft;

public class class_1333 {
    public class_243 lookAt;

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // Only records the target's eye position here; the turn-rate limits are ignored.
        lookAt = entity.method_33571();
    }
}
