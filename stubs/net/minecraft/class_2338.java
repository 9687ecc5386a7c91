/*
 * Holds a block position; offsets add a direction's unit steps times the distance.
 */
package net.minecraft;

/** Stand-in for the game's BlockPos. */
public record class_2338(int x, int y, int z) {

    /** offset by one */
    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    /** offset */
    public class_2338 method_10079(class_2350 direction, int distance) {
        return new class_2338(x + direction.x * distance, y + direction.y * distance, z + direction.z * distance);
    }

    /** getX */
    public int method_10263() {
        return x;
    }

    /** getY */
    public int method_10264() {
        return y;
    }

    /** getZ */
    public int method_10260() {
        return z;
    }
}
