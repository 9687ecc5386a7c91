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

    /**
     * interactBlock: uses the held stack on the block that was hit. A block item places its block at
     * the hit position when that is air, else on the hit side when that is air; a hoe turns dirt or
     * grass_block into farmland; an axe turns oak_log into stripped_oak_log; anything else passes.
     */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        if (stack.method_7909() instanceof class_1747 item) {
            class_2338 target = world.method_22347(pos) ? pos : pos.method_10093(hit.method_17780());
            if (!world.method_22347(target)) return class_1269.field_5811;
            return item.method_7712(new class_2968(world, target, hit.method_17780(), stack, hit.method_17780()));
        }
        String block = class_2378.field_11146.method_10221(world.method_8320(pos).method_26204()).method_12832();
        String turned = stack.method_7909() instanceof class_1794 && (block.equals("dirt") || block.equals("grass_block")) ? "farmland"
                : stack.method_7909() instanceof class_1743 && block.equals("oak_log") ? "stripped_oak_log" : null;
        if (turned == null) return class_1269.field_5811;
        world.method_8501(pos, class_2378.block(turned).method_9564());
        return class_1269.field_5812;
    }
}
