/*
 * Adds "blacklist" and "whitelist" branches to /md, each taking a list name, a modifier word and
 * an entry argument. The two branches use different argument types for the entry, and run chooses
 * its getter by the parsed argument's class. run turns the entry into an identifier string and
 * passes it to Config.editEntry, then maps the result and the list kind to a MessageText message.
 * getSuggestions offers registry identifiers not yet in the list when adding, or the list's
 * current entries when removing.
 */
package me.norrenix.mechanicaldispensers.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import me.norrenix.mechanicaldispensers.util.Config;
import me.norrenix.mechanicaldispensers.util.LiteralTextParser;
import me.norrenix.mechanicaldispensers.util.MessageText;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2257;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2378;
import net.minecraft.class_2585;
import net.minecraft.class_2960;

/**
 * Provides the /md blacklist and /md whitelist commands, which add or remove entries
 * of the configured blacklist and whitelist sections.
 *
 */
public class EditEntryCommand implements CommandSource<class_2168> {

    @Override
    public void register(CommandDispatcher<class_2168> dispatcher, LiteralArgumentBuilder<class_2168> builder) {

        // Blacklist branches parse the entry with the class_2257 argument, whose value run reads
        // as a block through field_11146.
        registerType(Config.PsuedoName.Type.BLACKLIST, builder, class_2257.method_9653());
        // Whitelist branches use the class_2287 argument; its parsed value is a class_2290, which
        // run reads as an item through field_11142.
        registerType(Config.PsuedoName.Type.WHITELIST, builder, class_2287.method_9776());

    }

    /**
     * The literal is the enum name in lower case, so BLACKLIST becomes "blacklist". Only the list
     * names returned by getValues for this type are suggested, but any single word is accepted and
     * reaches run.
     */
    private void registerType(Config.PsuedoName.Type type, LiteralArgumentBuilder<class_2168> builder, ArgumentType<?> argumentType){

        builder.then(
                class_2170.method_9247(type.name().toLowerCase()).requires(src -> src.method_9259(4))
                        .then(
                                class_2170.method_9244("type", StringArgumentType.word()).suggests(
                                        (context, suggestionsBuilder) -> class_2172
                                                .method_9264(
                                                        Arrays.stream(Config.PsuedoName.getValues(type))
                                                                .map(Enum::name), suggestionsBuilder
                                                )
                                )
                                        .then(
                                                class_2170.method_9244("modifier", StringArgumentType.word())
                                                        .suggests(
                                                                (context, suggestionsBuilder) ->
                                                                        class_2172.method_9253(
                                                                                new String[] {
                                                                                        "add", "remove"
                                                                                }, suggestionsBuilder
                                                                        )
                                                        )
                                                        .then(
                                                                class_2170.method_9244("block", argumentType)
                                                                        .suggests(this::getSuggestions)
                                                                        .executes(this)
                                                        )
                                        )

                        )
        );

    }

    @Override
    public int run(CommandContext<class_2168> context) {

        String type = StringArgumentType.getString(context, "type");
        // Any word other than the exact "add" counts as REMOVE, so a typo such as "ad" removes
        // instead of adding.
        Config.EditMode editMode = StringArgumentType.getString(context, "modifier").equals("add") ?
                Config.EditMode.ADD : Config.EditMode.REMOVE;

        boolean whitelist = false;

        Config.PsuedoName psuedoName = Config.PsuedoName.fromString(type);

        // When fromString returns null, whitelist stays false. Config.editEntry still receives the
        // raw type string.
        if(psuedoName != null){
            // whitelist picks which message family is used below; the raw type string still goes
            // to Config.editEntry.
            whitelist = psuedoName.type == Config.PsuedoName.Type.WHITELIST;
        }

        // The getter has to match the argument type that registerType attached for this branch, or
        // reading "block" fails, so it is chosen by the parsed argument and not by the type typed.
        class_2960 identifier = context.getArgument("block", Object.class) instanceof class_2290 ? class_2378.field_11142.method_10221(
                class_2287.method_9777(context, "block").method_9785()) : class_2378.field_11146.method_10221(
                        class_2257.method_9655(context, "block").method_9494().method_26204());

        // The entry is passed as its identifier string, for example "minecraft:stone".
        var result = Config.editEntry(type, identifier.toString(), editMode);
        boolean add = editMode == Config.EditMode.ADD;

        // SUCCESS passes broadcast true and failures pass false. Every edit message gets the item
        // name as its first format argument and the list type as its second; the invalid type
        // message gets the type typed alone.
        switch(result){
            // In the whitelist arm add is tested directly, but in the blacklist arm it is negated,
            // so the remove message comes first there; swapping either pair sends the wrong
            // message.
            case SUCCESS -> this.sendResponse(context, whitelist ?

                    (add ?  MessageText.commandsEntryWhitelistSuccess.message
                            :   MessageText.commandsEntryWhitelistRemove.message) : (

                            !add ?  MessageText.commandsEntryBlacklistRemove.message
                                    : MessageText.commandsEntryBlacklistSuccess.message), true

                    , identifier, type);
            // The failure messages follow the same layout: whitelist tests add directly, blacklist
            // tests !add.
            case INVALID_STATE -> this.sendResponse(context, whitelist ?

                    (add ? MessageText.commandsEntryWhitelistAddFailed.message
                            : MessageText.commandsEntryWhitelistRemoveFailed.message) : (

                    !add ?  MessageText.commandsEntryBlacklistRemoveFailed.message
                            : MessageText.commandsEntryBlacklistAddFailed.message), false

                    , identifier, type);
            case INVALID_MODIFIER -> {

                // The invalid modifier message is formatted with the typed list name only, with no
                // item name.
                this.sendResponse(context, LiteralTextParser.parseText(
                        MessageText.commandsEntryInvalidModifier.message, type), false);
            }
            // Any other result sends no message but still reaches the return below.
            default -> {

            }
        }
        
        // Returns 1 whatever the edit result was, so the returned count does not show whether the
        // list changed.
        return 1;

    }

    /**
     * Builds the format arguments for an edit message. The identifier is always looked up in
     * field_11142 to make a class_1799 for the display name, even when it came from field_11146 in
     * a blacklist branch.
     */
    private void sendResponse(CommandContext<class_2168> context, String message, boolean broadcast, class_2960 identifier, Object...  args){

        final List<Object> objArray = new ArrayList<>(
                Arrays.stream(args).toList()
        );

        // Inserting at index 0 makes the name the first format argument, so args ("whitelist")
        // become (name, "whitelist").
        objArray.add(0, new class_1799(class_2378.field_11142.method_10223(identifier)).method_7954());

        this.sendResponse(context,
                LiteralTextParser.parseText(message, objArray.toArray()), broadcast);

    }

    private CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder suggestionsBuilder){

        // Uses the same rule as run: only the exact "add" is ADD.
        final Config.EditMode editMode = StringArgumentType.getString(context, "modifier")
                .equals("add") ? Config.EditMode.ADD : Config.EditMode.REMOVE;
        final String listType = StringArgumentType.getString(context, "type");
        final Config.PsuedoName psuedoName = Config.PsuedoName.fromString(listType);

        // An unknown list name gets an empty suggestion list rather than an error.
        if(psuedoName == null) return suggestionsBuilder.buildFuture();

        switch(editMode){

            case ADD -> {

                Set<class_2960> blocks; final Set<String> exists = psuedoName.getSet();

                // Only the exact list name "plantables" suggests from field_11142; every other
                // list suggests from field_11146.
                if("plantables".equals(listType)){
                    blocks = class_2378.field_11142.method_10220().map(class_2378.field_11142::method_10221)
                            .collect(Collectors.toSet());
                } else {
                    blocks = class_2378.field_11146.method_10220().map(class_2378.field_11146::method_10221)
                            .collect(Collectors.toSet());
                }

                // Identifiers already present in the list, compared by their string form, are left
                // out of the suggestions.
                return class_2172.method_9257(blocks.stream()
                        .filter(id -> !exists.contains(id.toString()))
                        , suggestionsBuilder);

            }

            case REMOVE -> {

                // For removal the list's stored strings are suggested unchanged.
                return class_2172.method_9265(psuedoName.getSet(),
                        suggestionsBuilder);

            }

        }

        return null;

    }

    private void sendResponse(CommandContext<class_2168> context, class_2585 message, boolean broadcast){

        context.getSource().method_9226(message, broadcast);

    }

}
