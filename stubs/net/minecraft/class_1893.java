package net.minecraft;

/** Stand-in for the game's Enchantments: Sharpness. */
public class class_1893 {
    public static final class_1887 field_9118 = new class_1887();
}
