package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.CommandNode;

/** Stand-in for brigadier's LiteralArgumentBuilder: a node matched by its name. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {

    private LiteralArgumentBuilder(String literal) {
        super(new CommandNode<>(literal, null));
    }

    /** literal */
    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }
}
