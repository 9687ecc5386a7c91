package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's ServerWorld. */
public class class_3218 extends class_1937 {

    /** The server's world of that key. */
    public class_3218(MinecraftServer server, class_5321 key) {
        super(server, key);
    }
}
