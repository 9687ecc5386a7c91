package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.function.Predicate;

/** Stand-in for brigadier's ArgumentBuilder: builds one node of the command tree. */
public abstract class ArgumentBuilder<S> {
    protected final CommandNode<S> node;

    protected ArgumentBuilder(CommandNode<S> node) {
        this.node = node;
    }

    /** Adds the argument's node as a child. */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
        node.addChild(argument.build());
        return this;
    }

    /** Offers the node only to sources that pass. */
    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        node.requirement = requirement;
        return this;
    }

    /** The command the node runs. */
    public ArgumentBuilder<S> executes(Command<S> command) {
        node.command = command;
        return this;
    }

    /** The node. */
    public CommandNode<S> build() {
        return node;
    }
}
