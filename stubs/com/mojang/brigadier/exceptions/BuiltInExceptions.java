package com.mojang.brigadier.exceptions;

/** Stand-in for brigadier's BuiltInExceptions: the dispatcher's own errors. */
public class BuiltInExceptions {

    /** An input that reaches no command. */
    public SimpleCommandExceptionType dispatcherUnknownCommand() {
        return new SimpleCommandExceptionType("Unknown or incomplete command");
    }

    /** An argument the command does not take. */
    public SimpleCommandExceptionType dispatcherUnknownArgument() {
        return new SimpleCommandExceptionType("Incorrect argument for command");
    }
}
