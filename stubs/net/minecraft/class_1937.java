package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's World: block states by position, air wherever nothing is set. */
public abstract class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final class_5321 key;

    protected class_1937(MinecraftServer server, class_5321 key) {
        this.server = server;
        this.key = key;
    }

    /** getBlockState */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2378.field_11146.defaultEntry.method_9564());
    }

    /** setBlockState */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        // In this stub the state is always stored and true returned, unlike the game, which
        // returns false when the position is outside the world's height or the state is unchanged.
        blocks.put(pos, state);
        return true;
    }

    /** isAir */
    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    /** getRegistryKey */
    public class_5321 method_27983() {
        return key;
    }

    /** getServer */
    public MinecraftServer method_8503() {
        return server;
    }
}
