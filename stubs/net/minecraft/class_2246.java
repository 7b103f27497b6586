// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10511 = new class_2248(class_3481.field_15475);
    public static final class_2248 field_28681 = new class_2248();
}
