package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's DispenserBlock: its facing, and the behaviour it uses for each item. */
public class class_2315 extends class_2248 {
    public static final class_2769<class_2350> field_10918 = new class_2769<>();
    private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

    class_2315(float hardness) {
        super(hardness);
    }

    /** registerBehavior */
    public static void method_10009(class_1792 item, class_2357 behavior) {
        BEHAVIORS.put(item, behavior);
    }

    /** getBehaviorForItem: the behaviour registered for the stack's item, else the default one. */
    public static class_2357 method_10011(class_1799 stack) {
        return BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347());
    }
}
