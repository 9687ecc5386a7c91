package me.norrenix.mechanicaldispensers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs the stand-in server as a user does, in a process of its own, with console lines as its input. */
final class ServerRun {

    private ServerRun() {
    }

    /** Starts the server in dir (as on a client when client is set), types the lines and returns all it printed. */
    static List<String> console(Path dir, boolean client, String... lines) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer", client ? "client" : "");
        Process process = builder.directory(dir.toFile()).redirectErrorStream(true).start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream())) {
            in.write(String.join("\n", lines) + "\n");
        }
        List<String> out = new BufferedReader(new InputStreamReader(process.getInputStream())).lines().toList();
        process.waitFor();
        return out;
    }

    /** Starts a dedicated server in dir, types the lines and returns what it printed but its log lines. */
    static List<String> feedback(Path dir, String... lines) throws Exception {
        return console(dir, false, lines).stream().filter(line -> !line.contains(" INFO ")).toList();
    }

    /** Fails unless the output holds each of the lines. */
    static void assertPrinted(List<String> out, String... lines) {
        assertTrue(out.containsAll(List.of(lines)), String.join("\n", out));
    }
}
