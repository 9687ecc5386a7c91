package net.minecraft;

/** Stand-in for the game's LiteralText: a text that can be appended to. */
public class class_2585 implements class_2561 {
    private final StringBuilder text;

    /** A text of the string. */
    public class_2585(String text) {
        this.text = new StringBuilder(text);
    }

    /** append(String) */
    public class_2585 method_27693(String string) {
        text.append(string);
        return this;
    }

    /** append(Text) */
    public class_2585 method_10852(class_2561 sibling) {
        text.append(sibling.getString());
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }
}
