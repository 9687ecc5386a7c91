package net.fabricmc.api;

/** Stand-in for the Fabric loader's "main" entrypoint. */
public interface ModInitializer {

    /** Called once the game starts, on a client and on a server. */
    void onInitialize();
}
