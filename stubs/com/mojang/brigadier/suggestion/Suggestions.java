package com.mojang.brigadier.suggestion;

import java.util.List;

/** Stand-in for brigadier's Suggestions: the texts offered, sorted. */
public class Suggestions {
    private final List<String> list;

    /** The suggestions of those texts. */
    public Suggestions(List<String> list) {
        this.list = list;
    }

    /** The texts offered. */
    public List<String> getList() {
        return list;
    }
}
