package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    public class_3244 field_13987;

    /** A player of the profile in the world. */
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world);
    }

    /** getServerWorld */
    public class_3218 method_14220() {
        return (class_3218) world;
    }

    /** getAdvancementTracker: the stand-in keeps no advancements. */
    public class_2985 method_14236() {
        return null;
    }

    /** canBeSpectated */
    public boolean method_5680(class_3222 spectator) {
        return true;
    }
}
