package com.mojang.brigadier.exceptions;

/** Stand-in for brigadier's CommandSyntaxException: a command that can't be parsed or run. */
public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    /** An error with that message. */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
