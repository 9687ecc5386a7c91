package me.norrenix.mechanicaldispensers;

import me.norrenix.mechanicaldispensers.commands.Commands;
import me.norrenix.mechanicaldispensers.util.Config;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

/**
 * The main entry point for the mod.
 * The {@link ModInitializer} interface is used for common elements.
 */
public class MechanicalDispensers implements ModInitializer {
    /**
     * Called upon initializing the mod, whether that be on the client or server side.
     */
    @Override
    public void onInitialize(){

        ServerLifecycleEvents.SERVER_STARTED.register(server ->{
           Config.logger.info("Server Started");
        });

        // Saving on shutdown writes out edits made at runtime through the /md commands, which
        // change Config in memory.
        ServerLifecycleEvents.SERVER_STOPPING.register(server ->{
            Config.save();
        });

        //Load everything.
        Config.load();
        // Config.load runs first because reloadRegistries reads the plantables and place sets from
        // Config.
        Registries.reloadRegistries();
        Commands.register();
        Update.fixFiles();

    }

}
