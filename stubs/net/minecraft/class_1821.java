package net.minecraft;

/** Stand-in for the game's ShovelItem. */
public class class_1821 extends class_1766 {

    class_1821(int uses) {
        super(uses);
    }
}
