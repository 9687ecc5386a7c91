/*
 * Drives the mod's /md commands by typing lines into a fresh server process whose working
 * directory is the test's temp folder. Each console or feedback call starts over from whatever
 * config file that folder holds, so an edit made in one run reaches a later run only through that
 * file. Most tests check replies with assertPrinted, which ignores order and extra lines; exact
 * lists are compared only after feedback has dropped the log lines. One test instead drives the
 * dispatcher in-process to check what a low-level source may see.
 */
package me.norrenix.mechanicaldispensers;

import static me.norrenix.mechanicaldispensers.ServerRun.assertPrinted;
import static me.norrenix.mechanicaldispensers.ServerRun.console;
import static me.norrenix.mechanicaldispensers.ServerRun.feedback;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The /md commands at the stand-in server's console, their suggestions, and the config file they keep. */
class CommandsTest {
    /**
     * A new folder for each test, used as the server's working directory, so the config under
     * config/MechanicalDispensers is absent unless a test writes it.
     */
    @TempDir
    Path dir;

    @Test
    void blacklistAddsAndRemovesAndSaysWhenItCannot() throws Exception {
        // The second add uses the bare id stone yet is refused as already listed, so an id without
        // a namespace is taken as minecraft:. The second remove is refused because the first one
        // already took Stone off.
        assertPrinted(console(dir, false, "md blacklist pickaxe add minecraft:stone", "md blacklist pickaxe add stone",
                        "md blacklist pickaxe remove minecraft:stone", "md blacklist pickaxe remove minecraft:stone"),
                "Blacklisted Stone for type [pickaxe]", "Could not blacklist Stone. Already blacklisted for type [pickaxe]",
                "Removed Stone from the blacklist for type [pickaxe]",
                "Could not remove Stone from the blacklist. it is not blacklisted for type [pickaxe]");
    }

    @Test
    void whitelistRemovesAndAddsPlantables() throws Exception {
        // Carrot is on the plantables whitelist by default, so the first remove succeeds and the
        // later second add is refused.
        List<String> out = console(dir, false, "md whitelist plantables remove carrot", "md list",
                "md whitelist plantables add minecraft:carrot", "md whitelist plantables add carrot");

        assertPrinted(out, "Removed Carrot from the whitelist for type [plantables]", "plantables: minecraft:wheat_seeds",
                "Whitelisted Carrot for type [plantables]", "Could not whitelist Carrot. Already whitelisted for type [plantables]");
        // md list prints one "type: id" line per entry, so the missing carrot line shows the
        // removal held when the list was printed.
        assertFalse(out.contains("plantables: minecraft:carrot"));
    }

    @Test
    void unknownTypeAndIdsAreNamedInErrors() throws Exception {
        // Unknown ids are reported with the minecraft: namespace added. A word after config that
        // matches nothing gets "Incorrect argument for command" with the whole input appended,
        // while a word that reaches no node gets the dispatcher's unknown command error.
        assertPrinted(console(dir, false, "md blacklist pikaxe add minecraft:stone", "md blacklist pickaxe add nope",
                        "md whitelist plantables add nope", "md config foo", "md foo"),
                "Invalid type \"pikaxe\"", "Unknown block type 'minecraft:nope'", "Unknown item 'minecraft:nope'",
                "Incorrect argument for command: md config foo", "Unknown or incomplete command");
    }

    @Test
    void configIsSavedAtStopOnlyAfterAnEditAndReadAtTheNextStart() throws Exception {
        Path file = Files.createDirectories(dir.resolve("config/MechanicalDispensers")).resolve("config.yml");
        // The foo section names no real type, and the lines are tab-indented as the mod itself
        // writes them.
        String handWritten = "# kept until an edit\nglobal:\n\t- minecraft:bedrock\nfoo:\n\t- minecraft:dirt\nplantables:\n\t- minecraft:carrot\n";
        Files.writeString(file, handWritten);

        // With no edit in this run, stop must leave the file byte for byte as written, comment
        // included.
        List<String> first = console(dir, false, "md list", "stop");
        assertPrinted(first, "global: minecraft:bedrock", "plantables: minecraft:carrot");
        // The entry under foo is dropped rather than shown under any type.
        assertFalse(first.stream().anyMatch(line -> line.contains("minecraft:dirt")));
        assertEquals(handWritten, Files.readString(file));

        // This run's edit is what lets the file be rewritten: the third run lists both the new
        // shovel entry and the hand-written global one, and the comment line is gone.
        assertPrinted(console(dir, false, "md blacklist shovel add minecraft:grass_block", "md config reload"),
                "[MechanicalDispensers] Successfully reloaded the config");
        assertPrinted(console(dir, false, "md list"), "shovel: minecraft:grass_block", "global: minecraft:bedrock");
        assertFalse(Files.readString(file).contains("# kept"));
    }

    @Test
    void reloadFromFileDropsUnsavedEdits() throws Exception {
        // Carrot is listed again because reloadFromFile reads the file, here the defaults, and
        // discards the unsaved removal.
        assertPrinted(console(dir, false, "md whitelist plantables remove carrot", "md config reloadFromFile", "md list"),
                "[MechanicalDispensers] Successfully reloaded the config from file", "plantables: minecraft:carrot");
    }

    @Test
    void tabSuggestsSubCommandsTypesModesAndIds() throws Exception {
        // A trailing tab asks for completions, which come back as one sorted, space-joined line.
        // The fifth line actually runs the add between two identical completion requests.
        List<String> out = feedback(dir, "md \t", "md blacklist \t", "md blacklist pickaxe \t",
                "md blacklist pickaxe add minecraft:be\t", "md blacklist pickaxe add minecraft:bedrock",
                "md blacklist pickaxe add minecraft:be\t", "md blacklist pickaxe remove \t", "md blacklist foo add \t");

        // Once Bedrock is on the pickaxe list, add no longer offers it (the empty line) while
        // remove does, so add suggests only unlisted ids and remove only listed ones. The unknown
        // type foo yields no suggestions.
        assertEquals(List.of("blacklist config list whitelist", "axe global hoe pickaxe place shovel", "add remove",
                "minecraft:bedrock", "Blacklisted Air for type [pickaxe]", "", "minecraft:bedrock", ""), out);
    }

    @Test
    void sourceUnderLevelFourIsOfferedListAlone() throws Exception {
        List<String> out = new ArrayList<>();
        // The chained calls on the in-process server return its command dispatcher, which the test
        // then queries directly.
        CommandDispatcher<class_2168> dispatcher = MinecraftServer.start(false, out::add).method_3734().method_9235();
        // A source built with 0 that writes into the same output list.
        class_2168 player = new class_2168(0, out::add);

        // Of the four sub-commands only list is offered to this source, and a config command fails
        // to parse, while md list still runs and prints.
        assertEquals(List.of("list"), dispatcher.getCompletionSuggestions("md ", player).join().getList());
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("md config reload", player));
        dispatcher.execute("md list", player);
        assertPrinted(out, "plantables: minecraft:carrot");
    }
}
