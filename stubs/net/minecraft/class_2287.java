package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for the game's ItemStackArgumentType: an item id, minecraft: when no namespace is given. */
public class class_2287 implements ArgumentType<class_2290> {

    /** itemStack */
    public static class_2287 method_9776() {
        return new class_2287();
    }

    /** getItemStackArgument */
    public static class_2290 method_9777(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2290.class);
    }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        // In this stub the reader's whole string is taken, the cursor is not moved and no NBT part
        // is read, unlike the game's parser.
        class_2960 id = new class_2960(reader.getString());
        return new class_2290(class_2378.field_11142.method_17966(id)
                .orElseThrow(() -> new CommandSyntaxException("Unknown item '" + id + "'")));
    }
}
