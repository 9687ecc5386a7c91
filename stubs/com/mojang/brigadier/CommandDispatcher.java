package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** Stand-in for brigadier's CommandDispatcher: the command tree, parsed a word a node. */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    /** Adds the command to the tree; children of one name are merged. */
    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Parses the input against the tree and runs the command its last word reaches. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        for (String word : input.split(" ", -1)) node = node.find(word, source, arguments);
        if (node.command == null) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
        return node.command.run(new CommandContext<>(source, input, arguments));
    }

    /** The suggestions for the input's last word: the children, that the source may use, of the node the words before it reach. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        SuggestionsBuilder builder = new SuggestionsBuilder(input, input.lastIndexOf(' ') + 1);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        String[] words = input.split(" ", -1);
        try {
            for (int i = 0; i < words.length - 1; i++) node = node.find(words[i], source, arguments);
            CommandContext<S> context = new CommandContext<>(source, input, arguments);
            for (CommandNode<S> child : node.children.values()) {
                if (!child.requirement.test(source)) continue;
                if (child.type == null && child.name.startsWith(builder.getRemaining())) builder.suggest(child.name);
                if (child.suggestions != null) child.suggestions.getSuggestions(context, builder).join();
            }
        } catch (CommandSyntaxException e) {
            // Words that reach no node have nothing to suggest.
        }
        return builder.buildFuture();
    }
}
