package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's ServerPlayNetworkHandler; the stand-in world sends no packets. */
public class class_3244 {

    /** The handler of the player's connection. */
    public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
    }
}
