/*
 * Builds one class_2585 by filling each "%s" in text, left to right, with the matching argument,
 * keeping the literal text around the placeholders.
 */
package me.norrenix.mechanicaldispensers.util;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

public class LiteralTextParser {
    public static class_2585 parseText(String text, Object... obj) {
        class_2585 toReturn = new class_2585("");
        for (Object o : obj) {
            int sub = text.indexOf("%s");
            if (sub == -1) {
                break;
            }
            toReturn.method_27693(text.substring(0, sub));

            // An argument that is neither class_2561 nor String drops its placeholder. Extra
            // arguments are ignored. For example, "a %s b" with "x" gives "a ", "x", " b".
            if (o instanceof class_2561 component) {
                toReturn.method_10852(component);
            } else if (o instanceof String string) {
                toReturn.method_10852(new class_2585(string));
            }
            text = text.substring(sub + 2);
        }
        toReturn.method_27693(text);
        return toReturn;
    }
}
