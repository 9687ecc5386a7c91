package net.minecraft;

import java.util.Map;

/** Stand-in for the game's Block: its hardness (below 0 when unbreakable) and default state. */
public class class_2248 {
    private final float hardness;
    private final class_2680 defaultState = new class_2680(this, Map.of());

    class_2248(float hardness) {
        this.hardness = hardness;
    }

    /** getHardness */
    public float method_36555() {
        return hardness;
    }

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }
}
