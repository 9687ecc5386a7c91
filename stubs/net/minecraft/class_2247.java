package net.minecraft;

/** Stand-in for the game's BlockStateArgument: the block state a command names. */
public record class_2247(class_2680 state) {

    /** getBlockState */
    public class_2680 method_9494() {
        return state;
    }
}
