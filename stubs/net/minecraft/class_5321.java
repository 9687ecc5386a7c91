package net.minecraft;

/** Stand-in for the game's RegistryKey: the id of a world. */
public record class_5321(class_2960 id) {

    /** getValue */
    public class_2960 method_29177() {
        return id;
    }
}
