package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for the game's BlockStateArgumentType: a block id, minecraft: when no namespace is given. */
public class class_2257 implements ArgumentType<class_2247> {

    /** blockState */
    public static class_2257 method_9653() {
        return new class_2257();
    }

    /** getBlockState */
    public static class_2247 method_9655(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2247.class);
    }

    @Override
    public class_2247 parse(StringReader reader) throws CommandSyntaxException {
        // In this stub the reader's whole string is taken, the cursor is not moved and no
        // [property=value] part is read, unlike the game's parser.
        class_2960 id = new class_2960(reader.getString());
        return new class_2247(class_2378.field_11146.method_17966(id)
                .orElseThrow(() -> new CommandSyntaxException("Unknown block type '" + id + "'")).method_9564());
    }
}
