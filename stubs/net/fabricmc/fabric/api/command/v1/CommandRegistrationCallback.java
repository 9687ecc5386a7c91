package net.fabricmc.fabric.api.command.v1;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

/** Stand-in for the Fabric API's CommandRegistrationCallback: fired when the server sets up its commands. */
@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT =
            new Event<>(listeners -> (dispatcher, dedicated) -> listeners.forEach(listener -> listener.register(dispatcher, dedicated)));

    /** Registers commands with the dispatcher; dedicated on a dedicated server. */
    void register(CommandDispatcher<class_2168> dispatcher, boolean dedicated);
}
