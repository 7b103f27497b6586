// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<DrawnText> texts = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        // Records the text instead of drawing it.
        texts.add(new DrawnText(text.getString(), centerX, y, color));
    }

    public record DrawnText(String text, int centerX, int y, int color) {
    }
}
