package net.minecraft;

/** Stand-in for the game's PickaxeItem. */
public class class_1810 extends class_1766 {

    class_1810(int uses) {
        super(uses);
    }
}
