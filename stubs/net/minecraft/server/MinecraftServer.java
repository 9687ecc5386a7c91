package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * Stand-in for the game's dedicated server with the Fabric loader, the host of the mod: it calls the
 * entrypoints that fabric.mod.json names, sets up the commands, and reads console lines. It has one
 * world, minecraft:overworld.
 */
public class MinecraftServer {
    private final class_3218 world = new class_3218(this, new class_5321(new class_2960("overworld")));
    private final class_2170 commandManager;
    private final class_2168 console;
    private final Consumer<String> out;

    private MinecraftServer(boolean dedicated, Consumer<String> out) {
        this.out = out;
        this.console = new class_2168(4, out);
        this.commandManager = new class_2170(dedicated);
    }

    /**
     * Starts the server (as on a game client with the argument "client") and runs the lines of standard
     * input as console lines, until "stop" or the end of input.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        MinecraftServer server = start(args.length > 0 && args[0].equals("client"), System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop") && !line.equals("/stop"); line = in.readLine()) {
            server.runLine(line);
        }
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }

    /**
     * Calls the "main" entrypoints of fabric.mod.json, and on a client the "client" ones, then starts
     * the server: it sets up its commands and fires SERVER_STARTED. Feedback goes to out.
     */
    public static MinecraftServer start(boolean client, Consumer<String> out) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (String kind : client ? List.of("main", "client") : List.of("main")) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(kind)) {
                Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
                else ((ClientModInitializer) initializer).onInitializeClient();
            }
        }
        MinecraftServer server = new MinecraftServer(!client, out);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        return server;
    }

    /**
     * Runs one console line as a command of the console (a leading "/" dropped); an error prints its
     * message. A line that ends in a tab prints the suggestions for the text before it, on one line.
     */
    public void runLine(String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        CommandDispatcher<class_2168> dispatcher = commandManager.method_9235();
        try {
            if (command.endsWith("\t")) {
                out.accept(String.join(" ", dispatcher.getCompletionSuggestions(command.substring(0, command.length() - 1), console).join().getList()));
            } else {
                dispatcher.execute(command, console);
            }
        } catch (Exception e) {
            out.accept(e.getMessage());
        }
    }

    /** getCommandManager */
    public class_2170 method_3734() {
        return commandManager;
    }
}
