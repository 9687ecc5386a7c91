package net.minecraft;

/** Stand-in for the game's HoeItem. */
public class class_1794 extends class_1766 {

    class_1794(int uses) {
        super(uses);
    }
}
