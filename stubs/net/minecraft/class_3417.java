// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_28601 = of("field_28601");
    public static final class_3414 field_15215 = of("field_15215");
    public static final class_3414 field_14808 = of("field_14808");
    public static final class_3414 field_14879 = of("field_14879");

    /**
     * Ids here use the field name as path, not Minecraft's sound names.
     */
    private static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", path));
    }
}
