/*
 * Sends every configured entry back to the caller, one message per entry. It walks each
 * Config.PsuedoName constant in declaration order and each string in its set.
 */
package me.norrenix.mechanicaldispensers.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.norrenix.mechanicaldispensers.util.Config;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

/**
 * Provides the /md list command, which outputs all entries registered in the configuration.
 *
 */
public class ListItemsCommand implements CommandSource<class_2168> {

    @Override
    public void register(CommandDispatcher<class_2168> dispatcher, LiteralArgumentBuilder<class_2168> builder) {

        // Unlike the config, blacklist and whitelist branches, this one sets no requires check.
        builder.then(
                class_2170.method_9247("list").executes(this)
        );
    }

    @Override
    public int run(CommandContext<class_2168> context) throws CommandSyntaxException {

        // Each line is "name: entry", so an entry minecraft:oak_sapling in plantables prints as
        // "plantables: minecraft:oak_sapling". Empty sets print nothing.
        for(Config.PsuedoName psuedoName : Config.PsuedoName.values()){
            for(String entry : psuedoName.getSet()){

                // Passes false as the flag that ConfigCommand sets to true.
                context.getSource().method_9226(
                        new class_2585(
                                String.format("%s: %s", psuedoName.name(), entry)
                        ), false
                );

            }
        }

        // Returns 1 even when no entries were printed.
        return 1;

    }

}
