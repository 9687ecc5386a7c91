package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Stand-in for brigadier's SuggestionsBuilder: gathers the suggestions for the input's last word. */
public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<String> suggestions = new ArrayList<>();

    /** A builder for the part of the input from start on. */
    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    /** The text typed of the word being completed. */
    public String getRemaining() {
        return input.substring(start);
    }

    /** Offers the text. */
    public SuggestionsBuilder suggest(String text) {
        suggestions.add(text);
        return this;
    }

    /** The suggestions so far. */
    public Suggestions build() {
        return new Suggestions(suggestions.stream().distinct().sorted().toList());
    }

    /** The suggestions so far, as a completed future. */
    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(build());
    }
}
