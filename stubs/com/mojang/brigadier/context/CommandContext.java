package com.mojang.brigadier.context;

import java.util.Map;

/** Stand-in for brigadier's CommandContext: the source, the input and the arguments parsed. */
public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    /** The context of a parsed input. */
    public CommandContext(S source, String input, Map<String, Object> arguments) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
    }

    /** getSource */
    public S getSource() {
        return source;
    }

    /** getInput */
    public String getInput() {
        return input;
    }

    /** The argument of that name; an error when there is none of that class. */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (!clazz.isInstance(value)) throw new IllegalArgumentException("No argument '" + name + "' of " + clazz.getSimpleName());
        return clazz.cast(value);
    }
}
