package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for the game's ServerCommandSource: who runs a command, at which permission level. */
public class class_2168 {
    private final int level;
    private final Consumer<String> output;

    /** A source of that permission level whose feedback goes to output, a line a message. */
    public class_2168(int level, Consumer<String> output) {
        this.level = level;
        this.output = output;
    }

    /** hasPermissionLevel */
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /** sendFeedback */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        output.accept(message.getString());
    }
}
