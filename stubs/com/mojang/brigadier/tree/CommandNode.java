package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for brigadier's CommandNode: a literal, or an argument when it has a type. */
public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    public SuggestionProvider<S> suggestions;

    /** A literal node when type is null, else an argument node. */
    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    /** Adds the child, or merges it into the child of its name: its command wins, its children are added. */
    public void addChild(CommandNode<S> child) {
        CommandNode<S> existing = children.putIfAbsent(child.name, child);
        if (existing == null || existing == child) return;
        if (child.command != null) existing.command = child.command;
        child.children.values().forEach(existing::addChild);
    }

    /** The child that the source may use and the word matches; an argument's value goes into arguments. */
    public CommandNode<S> find(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException error = CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
        for (CommandNode<S> child : children.values()) {
            if (!child.requirement.test(source)) continue;
            if (child.type == null && child.name.equals(word)) return child;
            if (child.type == null) continue;
            try {
                arguments.put(child.name, child.type.parse(new StringReader(word)));
                return child;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
