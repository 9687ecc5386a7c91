package net.minecraft;

/** Stand-in for the game's ServerPlayerInteractionManager: a player breaking and using blocks. */
public class class_3225 {
    private final class_3222 player;

    /** The manager of the player. */
    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** tryBreakBlock: the block turns into air. */
    public boolean method_14266(class_2338 pos) {
        return player.method_14220().method_8501(pos, class_2378.field_11146.defaultEntry.method_9564());
    }

    /** interactBlock: uses the held stack on the block that was hit. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }
}
