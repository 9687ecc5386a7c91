package net.minecraft;

/** Stand-in for the game's Property of a block state, such as a dispenser's facing. */
public final class class_2769<T> {
}
