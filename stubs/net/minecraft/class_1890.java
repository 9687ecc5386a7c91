package net.minecraft;

import java.util.Map;

/** Stand-in for the game's EnchantmentHelper. */
public class class_1890 {

    /** get: the stack's enchantments and their levels. */
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return stack.enchantments;
    }
}
