package net.minecraft;

/** Stand-in for the game's ItemStackArgument: the item a command names. */
public record class_2290(class_1792 item) {

    /** getItem */
    public class_1792 method_9785() {
        return item;
    }
}
