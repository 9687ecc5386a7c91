package net.minecraft;

/** Stand-in for the game's BlockItem: an item that places its block. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    class_1747(class_2248 block) {
        super(0);
        this.block = block;
    }

    /** place: sets the block at the context's position and takes one item off the stack. */
    public class_1269 method_7712(class_2968 context) {
        context.world().method_8501(context.pos(), block.method_9564());
        context.stack().method_7934(1);
        return class_1269.field_5812;
    }
}
