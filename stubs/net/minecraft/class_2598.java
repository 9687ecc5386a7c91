package net.minecraft;

/** Stand-in for the game's NetworkSide: serverbound. */
public enum class_2598 {
    field_11941
}
