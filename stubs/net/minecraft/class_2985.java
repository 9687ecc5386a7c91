package net.minecraft;

/** Stand-in for the game's PlayerAdvancementTracker; nothing here uses more than its type. */
public class class_2985 {
}
