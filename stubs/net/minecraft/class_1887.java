package net.minecraft;

/** Stand-in for the game's Enchantment; nothing here uses more than its type. */
public class class_1887 {
}
