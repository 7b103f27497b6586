// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final class_5819 field_9229 = class_5819.create();
    public final List<Sound> sounds = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only records the sound id and position; player, category, volume and pitch are dropped.
        sounds.add(new Sound(sound.id(), pos.method_10263(), pos.method_10264(), pos.method_10260()));
    }

    public record Sound(class_2960 id, double x, double y, double z) {
    }
}
