// Stand-in for Minecraft's EntityNavigation.
package net.minecraft;

public abstract class class_1408 {
    public boolean idle;

    public void method_6340() {
        idle = true;
    }
}
