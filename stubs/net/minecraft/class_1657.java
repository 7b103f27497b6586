// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>(null, 0.6F, 1.8F);

    static {
        TYPE.attributes = new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23718, 0.0)
                .build();
    }

    private final String name;
    /**
     * Plain flags set directly here; Minecraft derives creative and spectator from the game mode.
     */
    public boolean creative;
    public boolean spectator;

    public class_1657(class_1937 world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    public boolean method_68878() {
        return creative;
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
