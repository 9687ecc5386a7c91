package net.minecraft;

/** Stand-in for the game's ClientConnection; the stand-in world has no network. */
public class class_2535 {

    /** A connection of the given side. */
    public class_2535(class_2598 side) {
    }
}
