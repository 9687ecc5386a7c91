/*
 * Adds a "config" branch to the shared /md builder that takes one word and routes it in run.
 * "reloadFromFile" only calls Config.reloadFromFile, "reload" calls Config.save and then
 * Config.reloadFromFile, and any other word throws a syntax error. Both valid branches send a
 * confirmation message from MessageText and return 1.
 */
package me.norrenix.mechanicaldispensers.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.norrenix.mechanicaldispensers.util.Config;
import me.norrenix.mechanicaldispensers.util.MessageText;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2585;

/**
 * Provides configuration functionality to the /md parent command. Currently, this
 * command allows saving and reloading of the configuration of the mod,
 * in addition to reloading from file (an alias to the Config.reloadFromFile()
 * function).
 *
 */
public class ConfigCommand implements CommandSource<class_2168> {

    @Override
    public void register(CommandDispatcher<class_2168> dispatcher,
                            LiteralArgumentBuilder<class_2168> builder) {

        // This call only attaches the branch to the builder passed in; Commands registers that
        // builder with the dispatcher after every sub-command has added to it. The two suggested
        // words are hints only, so any single word reaches run.
        builder.then(
                class_2170.method_9247("config").requires(src -> src.method_9259(4))
                        .then(
                                class_2170.method_9244("type", StringArgumentType.word()).suggests(
                                        (context, suggestionsBuilder) ->
                                                class_2172.method_9253(
                                                        new String[]{
                                                                "reloadFromFile", "reload"
                                                        }, suggestionsBuilder)
                                )
                                .executes(this)
                        )
        );

    }

    @Override
    public int run(CommandContext<class_2168> context) throws CommandSyntaxException {

        final String type = StringArgumentType.getString(context, "type");

        // Matching is exact and case-sensitive, so "Reload" falls through to the default branch.
        switch(type){
            case "reloadFromFile" -> {
                this.reloadFromFile();
                this.sendFeedback(context,
                        new class_2585(MessageText.commandsConfigReloadFromFile.message));
                return 1;
            }
            case "reload" -> {
                // This branch differs from reloadFromFile only by calling Config.save first, then
                // reloading.
                this.save();
                this.reloadFromFile();
                this.sendFeedback(context,
                        new class_2585(MessageText.commandsConfigReload.message));
                return 1;
            }
            // The StringReader is new, so its cursor is at 0 and the error points at the start of
            // the whole input.
            default -> throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument()
                    .createWithContext(new StringReader(context.getInput()));
        }

    }

    /**
     * Passes true as the second argument, the flag that EditEntryCommand's sendResponse calls
     * broadcast.
     */
    private void sendFeedback(CommandContext<class_2168> context, class_2585 message){

        context.getSource().method_9226(message, true);

    }

    private void save(){

        Config.save();

    }

    private void reloadFromFile(){

        Config.reloadFromFile();

    }
}
