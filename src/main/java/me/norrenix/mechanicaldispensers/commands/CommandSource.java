package me.norrenix.mechanicaldispensers.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/**
 * Defines the criteria for a sub-command. Each sub-command is individually defined
 * with its own register() function, which is then added to the parent command
 * {@literal /md}.
 *
 * @param <T> The command source to use. When this is broadly used, this will
 *           be {@link net.minecraft.class_2168}
 */
public interface CommandSource<T> extends Command<T> {

    /**
     * Registers the sub-command upon creation.
     */
    void register(CommandDispatcher<T> dispatcher, LiteralArgumentBuilder<T> builder);

}
