package me.norrenix.mechanicaldispensers.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * Registers the parent command {@literal /md} and its sub-commands, which are
 * defined using the CommandSource interface and receive the builder and the dispatcher.
 *
 * When a command is to be created, it must be added to the subCommands structure.
 * The method added to the registration callback will call the register function of
 * every object in the sub-commands structure. The arguments (dispatcher, builder)
 * are common to all sub-commands.
 */
public class Commands {

    /**
     * LinkedHashSet keeps the sub-commands in insertion order, so they attach to builder in the
     * order they are added below.
     */
    private static final Set<CommandSource<class_2168>> subCommands =
            new LinkedHashSet<>();
    /**
     * A single shared /md literal, to which every sub-command attaches its branch before the whole
     * tree is registered.
     */
    private static final LiteralArgumentBuilder<class_2168> builder =
            class_2170.method_9247("md");

    public static void register() {

        subCommands.add(new EditEntryCommand());
        subCommands.add(new ListItemsCommand());
        subCommands.add(new ConfigCommand());

        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {

            subCommands.forEach(
                    subCommand -> subCommand.register(dispatcher, builder)
            );

            // This must run after every sub-command has attached its children, so that the
            // registered /md node includes all of them.
            dispatcher.register(builder);

        });

    }

}
