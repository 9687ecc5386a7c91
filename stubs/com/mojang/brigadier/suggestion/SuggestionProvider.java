package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.concurrent.CompletableFuture;

/** Stand-in for brigadier's SuggestionProvider: what tab completion offers for an argument. */
@FunctionalInterface
public interface SuggestionProvider<S> {

    /** Adds the suggestions to the builder. */
    CompletableFuture<Suggestions> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
