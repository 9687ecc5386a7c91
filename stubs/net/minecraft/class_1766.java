package net.minecraft;

/** Stand-in for the game's MiningToolItem. */
public class class_1766 extends class_1792 {

    class_1766(int uses) {
        super(uses);
    }
}
