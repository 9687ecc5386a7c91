package net.minecraft;

/** Stand-in for the game's Text. */
public interface class_2561 {

    /** The text as a plain string. */
    String getString();
}
