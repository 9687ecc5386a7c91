package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

/** Stand-in for brigadier's StringArgumentType: a single word. */
public class StringArgumentType implements ArgumentType<String> {

    /** word */
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    /** The word parsed under that name. */
    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) {
        return reader.getString();
    }
}
