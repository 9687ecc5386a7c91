package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for brigadier's ArgumentType: parses an argument's word into its value. */
public interface ArgumentType<T> {

    /** The value of the reader's word. */
    T parse(StringReader reader) throws CommandSyntaxException;
}
