// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new SimpleRegistry<>(new LinkedHashMap<>());
    public static final class_7922<class_1792> field_41178 = new SimpleRegistry<>(new LinkedHashMap<>());
    public static final class_2378<class_3414> field_41172 = new SimpleRegistry<>(new LinkedHashMap<>());

    /**
     * These registries never freeze, so entries can be added at any time, unlike Minecraft's.
     */
    private record SimpleRegistry<T>(Map<class_2960, T> entries) implements class_7922<T> {
    }
}
