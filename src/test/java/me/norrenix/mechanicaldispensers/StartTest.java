/*
 * Checks what starting the server does through the mod's entrypoints. A default config holding the
 * plantable whitelist is written and listed, an extra file beside it is removed, and items of each
 * kind get a dispenser behaviour. The in-process test works in the current working directory and
 * deletes config.yml first, so the defaults must be produced. The client test runs a separate
 * process in a temp folder to check that running both entrypoints lists each plantable only once.
 */
package me.norrenix.mechanicaldispensers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserBlockBehaviour;
import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserInteractBehaviour;
import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserToolBehaviour;

import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, as the stand-in server runs the entrypoints that fabric.mod.json names. */
class StartTest {
    /**
     * The seven ids each expected on the default plantables whitelist.
     */
    private static final List<String> PLANTABLES = List.of("wheat_seeds", "pumpkin_seeds", "melon_seeds",
            "nether_wart", "beetroot_seeds", "potato", "carrot");

    @Test
    void serverStart() throws Exception {
        // A relative path, so this test uses the process working directory rather than a temp
        // folder.
        Path folder = Path.of("config/MechanicalDispensers");
        Files.createDirectories(folder);
        Files.deleteIfExists(folder.resolve("config.yml"));
        // This file must be gone once the server has started.
        Files.writeString(folder.resolve("BreakableBlocksBlacklist.yml"), "stone:\n");
        List<String> out = new ArrayList<>();

        MinecraftServer.start(false, out::add).runLine("md list");

        String config = Files.readString(folder.resolve("config.yml"));
        for (String plantable : PLANTABLES) {
            // Each entry appears in the file as a tab-indented "- minecraft:id" line and in md
            // list output as "plantables: minecraft:id".
            assertTrue(config.contains("\t- minecraft:" + plantable + "\n"), plantable);
            assertTrue(out.contains("plantables: minecraft:" + plantable), plantable);
        }
        assertFalse(Files.exists(folder.resolve("BreakableBlocksBlacklist.yml")));
        // Items of three kinds get the tool, block and interact behaviours respectively.
        assertInstanceOf(DispenserToolBehaviour.class, behaviour("iron_pickaxe"));
        assertInstanceOf(DispenserBlockBehaviour.class, behaviour("stone"));
        assertInstanceOf(DispenserInteractBehaviour.class, behaviour("wheat_seeds"));
    }

    @Test
    void clientStartRunsBothEntrypointsAndListsEachEntryOnce(@TempDir Path dir) throws Exception {
        // Passing client makes the process run the client entrypoint after the main one.
        List<String> out = ServerRun.console(dir, true, "md list", "stop");

        // A line ending in Server Started shows that the start finished before the typed commands
        // ran.
        assertTrue(out.stream().anyMatch(line -> line.endsWith("Server Started")), String.join("\n", out));
        for (String plantable : PLANTABLES) {
            // Exactly one line per plantable, so running the second entrypoint does not duplicate
            // entries.
            assertEquals(1, Collections.frequency(out, "plantables: minecraft:" + plantable), plantable);
        }
    }

    private static Object behaviour(String item) {
        // Returns whatever method_10011 gives for an object built from the looked-up item.
        return class_2315.method_10011(new class_1799(class_2378.field_11142.method_10223(new class_2960(item))));
    }
}
