package com.mojang.brigadier;

/** Stand-in for brigadier's StringReader: the text an argument is parsed from. */
public class StringReader {
    private final String string;

    /** A reader of the string. */
    public StringReader(String string) {
        this.string = string;
    }

    /** The whole string. */
    public String getString() {
        return string;
    }
}
