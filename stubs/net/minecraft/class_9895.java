// Stand-in for Minecraft's FuelRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9895 {
    private final Map<class_1935, Integer> fuelTicks;

    private class_9895(Map<class_1935, Integer> fuelTicks) {
        this.fuelTicks = fuelTicks;
    }

    public int method_61755(class_1799 stack) {
        return fuelTicks.getOrDefault(stack.item, 0);
    }

    public static class class_9896 {
        private final Map<class_1935, Integer> fuelTicks = new HashMap<>();

        public class_9896 method_61762(class_1935 item, int ticks) {
            // Keys the argument unconverted, unlike Minecraft, which keys its asItem().
            fuelTicks.put(item, ticks);
            return this;
        }

        public class_9895 build() {
            return new class_9895(new HashMap<>(fuelTicks));
        }
    }
}
