package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

/** Stand-in for brigadier's SimpleCommandExceptionType: an error of a fixed message. */
public class SimpleCommandExceptionType {
    private final String message;

    /** Errors of that message. */
    public SimpleCommandExceptionType(String message) {
        this.message = message;
    }

    /** The error. */
    public CommandSyntaxException create() {
        return new CommandSyntaxException(message);
    }

    /** The error, with the input it was found in. */
    public CommandSyntaxException createWithContext(StringReader reader) {
        return new CommandSyntaxException(message + ": " + reader.getString());
    }
}
