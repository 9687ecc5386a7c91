package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for brigadier's Command: what a command node runs. */
@FunctionalInterface
public interface Command<S> {

    /** Runs the command; the result counts its successes. */
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
