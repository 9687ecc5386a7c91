package net.minecraft;

/** Stand-in for the game's FluidBlock, such as water. */
public class class_2404 extends class_2248 {

    class_2404(float hardness) {
        super(hardness);
    }
}
