package net.minecraft;

/** Stand-in for the game's BlockPointer: the dispenser being fired. */
public record class_2342(class_3218 world, class_2338 pos) {

    /** getPos */
    public class_2338 method_10122() {
        return pos;
    }

    /** getBlockState */
    public class_2680 method_10120() {
        return world.method_8320(pos);
    }

    /** getWorld */
    public class_3218 method_10207() {
        return world;
    }
}
