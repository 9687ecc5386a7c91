package me.norrenix.mechanicaldispensers.client;

import me.norrenix.mechanicaldispensers.Registries;
import me.norrenix.mechanicaldispensers.Update;
import me.norrenix.mechanicaldispensers.commands.Commands;
import me.norrenix.mechanicaldispensers.util.Config;

import net.fabricmc.api.ClientModInitializer;

/**
 * Loads the DispenserBehaviours and commands and a convenience file fix. The appropriate structures
 * are loaded beforehand.
 */
public class MechanicalDispensersClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // This uses the same order as the common initializer: Config.load must precede
        // reloadRegistries, which reads the configured sets.
        Config.load();
        Registries.reloadRegistries();
        Commands.register();
        Update.fixFiles();

    }
}
