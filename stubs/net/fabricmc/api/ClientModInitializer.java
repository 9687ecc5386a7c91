package net.fabricmc.api;

/** Stand-in for the Fabric loader's "client" entrypoint. */
public interface ClientModInitializer {

    /** Called once the game starts on a client, after the "main" entrypoints. */
    void onInitializeClient();
}
