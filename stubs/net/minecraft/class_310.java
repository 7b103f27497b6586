// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;
    private final int width;
    private final int height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Null simply clears the screen here; Minecraft may open another screen in its place.
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }
}
