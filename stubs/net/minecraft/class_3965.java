package net.minecraft;

/** Stand-in for the game's BlockHitResult: where a player's use hits a block, and on which side. */
public record class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {

    /** getBlockPos */
    public class_2338 method_17777() {
        return blockPos;
    }

    /** getSide */
    public class_2350 method_17780() {
        return side;
    }
}
