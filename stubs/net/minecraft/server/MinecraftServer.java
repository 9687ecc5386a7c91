package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2257;
import net.minecraft.class_2287;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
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
     * The lines setblock x y z block, getblock x y z and dispense x y z facing item [count] do the
     * host's part with blocks and redstone.
     */
    public void runLine(String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        CommandDispatcher<class_2168> dispatcher = commandManager.method_9235();
        try {
            if (command.endsWith("\t")) {
                out.accept(String.join(" ", dispatcher.getCompletionSuggestions(command.substring(0, command.length() - 1), console).join().getList()));
            } else {
                String[] words = command.split(" ");
                switch (words[0]) {
                    case "setblock" -> world.method_8501(pos(words), class_2257.method_9653().parse(new StringReader(words[4])).method_9494());
                    case "getblock" -> out.accept(class_2378.field_11146.method_10221(world.method_8320(pos(words)).method_26204()).toString());
                    case "dispense" -> out.accept(dispense(pos(words), class_2350.method_10168(words[4]), new class_1799(
                            class_2287.method_9776().parse(new StringReader(words[5])).method_9785(), words.length > 6 ? Integer.parseInt(words[6]) : 1)));
                    default -> dispatcher.execute(command, console);
                }
            }
        } catch (Exception e) {
            out.accept(e.getMessage());
        }
    }

    /**
     * Sets a dispenser facing that way at pos, holding the stack, fires it once through the behaviour
     * registered for its item, and tells the stack left in it: count, id and damage, or "empty".
     */
    public String dispense(class_2338 pos, class_2350 facing, class_1799 stack) {
        class_2680 dispenser = class_2378.field_11146.method_10223(new class_2960("dispenser")).method_9564();
        world.method_8501(pos, dispenser.method_11657(class_2315.field_10918, facing));
        class_1799 left = class_2315.method_10011(stack).dispense(new class_2342(world, pos), stack);
        if (left.method_7960()) return "empty";
        return left.method_7947() + " " + class_2378.field_11142.method_10221(left.method_7909()) + (left.method_7919() > 0 ? " damage " + left.method_7919() : "");
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** getCommandManager */
    public class_2170 method_3734() {
        return commandManager;
    }
}
