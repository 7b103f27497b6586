// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    /**
     * These items carry no registry key in this stub.
     */
    public static final class_1792 field_8091 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8647 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8406 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8876 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8167 = new class_1792(new class_1792.class_1793());
}
