package net.minecraft;

import java.util.List;

/** Stand-in for the game's Direction: down, up, north, south, west, east, each beside its opposite. */
public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    private static final List<String> NAMES = List.of("down", "up", "north", "south", "west", "east");
    final int x;
    final int y;
    final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getOpposite */
    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    /** byName: "north" and so on. */
    public static class_2350 method_10168(String name) {
        if (!NAMES.contains(name)) throw new IllegalArgumentException("Unknown direction: " + name);
        return values()[NAMES.indexOf(name)];
    }
}
