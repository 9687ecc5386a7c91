package net.minecraft;

/**
 * Stand-in for the game's Identifier: a "namespace:path" id, in the minecraft namespace when none
 * is given.
 */
public record class_2960(String namespace, String path) {

    /** Parses "namespace:path", or "path" in the minecraft namespace. */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /** getPath */
    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
