/*
 * Fires dispensers and checks which of the mod's behaviours ran by reading back the stack left in
 * the dispenser and the block in front. Most tests type lines into a fresh server process via
 * feedback: dispense prints the remaining stack as "count id", with a damage suffix once the item
 * is used, and getblock prints a block id. The other tests share one in-process server started
 * before all of them. They read its printed lines from the end of OUT or take the stack text
 * straight from dispense. Because that world persists between tests, each of them works at its own
 * x coordinates.
 */
package me.norrenix.mechanicaldispensers;

import static me.norrenix.mechanicaldispensers.ServerRun.feedback;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Dispensers fired on the stand-in server's world, through the behaviours the mod registers. */
class DispenseTest {
    /**
     * Every line the in-process servers print, appended in order and never cleared, so checks look
     * only at the last entries.
     */
    private static final List<String> OUT = new ArrayList<>();
    /**
     * Started once for the class and shared by every in-process test.
     */
    private static MinecraftServer server;
    @TempDir
    Path dir;

    @BeforeAll
    static void startInThisProcess() throws Exception {
        server = MinecraftServer.start(false, OUT::add);
    }

    @Test
    void toolBreaksTheBlockInFront() throws Exception {
        // North of z 0 is z -1, so the pickaxe breaks the stone there to air and comes back with
        // no damage suffix.
        assertEquals(List.of("1 minecraft:iron_pickaxe", "minecraft:air"), feedback(dir,
                "setblock 0 64 -1 minecraft:stone", "dispense 0 64 0 north minecraft:iron_pickaxe", "getblock 0 64 -1"));
    }

    @Test
    void toolLeavesBlocksOfItsListAndTheGlobalListFluidsAndBedrock() throws Exception {
        // The bare id dirt on the global list stops the shovel as well. Bedrock at y 60 sits right
        // below a dispenser at y 61 facing down, and water is left alone too. Every tool comes
        // back undamaged.
        assertEquals(List.of("Blacklisted Stone for type [pickaxe]", "Blacklisted Dirt for type [global]",
                        "1 minecraft:iron_pickaxe", "1 minecraft:iron_shovel", "1 minecraft:iron_pickaxe", "1 minecraft:iron_pickaxe",
                        "minecraft:stone", "minecraft:dirt", "minecraft:bedrock", "minecraft:water"), feedback(dir,
                "md blacklist pickaxe add minecraft:stone", "md blacklist global add dirt",
                "setblock 0 64 -1 minecraft:stone", "setblock 1 64 -1 minecraft:dirt", "setblock 2 60 0 minecraft:bedrock",
                "setblock 3 60 0 minecraft:water", "dispense 0 64 0 north minecraft:iron_pickaxe",
                "dispense 1 64 0 north minecraft:iron_shovel", "dispense 2 61 0 down minecraft:iron_pickaxe",
                "dispense 3 61 0 down minecraft:iron_pickaxe", "getblock 0 64 -1", "getblock 1 64 -1", "getblock 2 60 0",
                "getblock 3 60 0"));
    }

    @Test
    void hoeIsUsedFirstAndDamaged() throws Exception {
        // The dirt becomes farmland and the hoe takes one damage, so using the tool on the block
        // comes before breaking it.
        assertEquals(List.of("1 minecraft:iron_hoe damage 1", "minecraft:farmland"), feedback(dir,
                "setblock 0 64 9 minecraft:dirt", "dispense 0 64 8 south minecraft:iron_hoe", "getblock 0 64 9"));
    }

    @Test
    void axeWithSharpnessIsUsedFirstWhereAPlainAxeBreaks() {
        class_1799 axe = stack("iron_axe");
        // Only this axe gets the extra call with field_9118 and 1. It then strips the log and
        // takes one damage, while the plain axe at x 21 breaks its log and stays undamaged.
        axe.method_7978(class_1893.field_9118, 1);
        server.runLine("setblock 20 64 0 minecraft:oak_log");

        assertEquals("1 minecraft:iron_axe damage 1", server.dispense(new class_2338(20, 64, 1), class_2350.field_11043, axe));
        server.runLine("getblock 20 64 0");
        server.runLine("setblock 21 64 0 minecraft:oak_log");
        server.runLine("dispense 21 64 1 north minecraft:iron_axe");
        server.runLine("getblock 21 64 0");
        // The last three printed lines are the first log after stripping, the plain axe's stack,
        // and then the second log's now-empty spot.
        assertEquals(List.of("minecraft:stripped_oak_log", "1 minecraft:iron_axe", "minecraft:air"), OUT.subList(OUT.size() - 3, OUT.size()));
    }

    @Test
    void toolOnASecondServerBreaksInThatServersWorld() throws Exception {
        // The first server fires at the same spot before the second one starts, so a behaviour
        // that held on to the first world would leave the second world's stone standing. The final
        // getblock on the second server must therefore read air.
        server.runLine("dispense 40 64 0 north minecraft:iron_pickaxe");
        MinecraftServer second = MinecraftServer.start(false, OUT::add);
        second.runLine("setblock 40 64 -1 minecraft:stone");
        second.runLine("dispense 40 64 0 north minecraft:iron_pickaxe");
        second.runLine("getblock 40 64 -1");

        assertEquals("minecraft:air", OUT.get(OUT.size() - 1));
    }

    @Test
    void toolAtItsLastUseIsUsedUp() {
        class_1799 hoe = stack("iron_hoe");
        // After method_7974 with 249, the dispense returns empty: this single use on grass uses
        // the hoe up.
        hoe.method_7974(249);
        server.runLine("setblock 30 64 0 minecraft:grass_block");

        assertEquals("empty", server.dispense(new class_2338(30, 64, 1), class_2350.field_11043, hoe));
    }

    @Test
    void blockItemPlacesItsBlockUnlessReloadPutItOnThePlaceList() throws Exception {
        // Each stone dispense leaves 4 of 5. Before the place blacklist and reload the block is
        // placed; after them the spot stays air.
        assertEquals(List.of("4 minecraft:stone", "minecraft:stone", "Blacklisted Stone for type [place]",
                        "[MechanicalDispensers] Successfully reloaded the config", "4 minecraft:stone", "minecraft:air"), feedback(dir,
                "dispense 0 64 0 north minecraft:stone 5", "getblock 0 64 -1", "md blacklist place add stone", "md config reload",
                "dispense 1 64 0 north minecraft:stone 5", "getblock 1 64 -1"));
    }

    @Test
    void placeListStopsBlockItemsButNotPlantables() throws Exception {
        // Written before the server process starts, so this config is read at start. Wheat seeds
        // sit on both the place list and the plantables list.
        Files.writeString(Files.createDirectories(dir.resolve("config/MechanicalDispensers")).resolve("config.yml"),
                "place:\n\t- minecraft:stone\n\t- minecraft:wheat_seeds\nplantables:\n\t- minecraft:wheat_seeds\n");

        // Stone drops to 4 of 5 with nothing placed, yet the seeds still go from 3 to 2 and grow
        // wheat above the farmland, so the plantables whitelist wins over the place list.
        assertEquals(List.of("4 minecraft:stone", "minecraft:air", "2 minecraft:wheat_seeds", "minecraft:wheat"), feedback(dir,
                "dispense 0 64 0 north minecraft:stone 5", "getblock 0 64 -1", "setblock 1 64 -1 minecraft:farmland",
                "dispense 1 64 0 north minecraft:wheat_seeds 3", "getblock 1 65 -1"));
    }

    @Test
    void plantableIsPlantedAboveTheBlockInFront() throws Exception {
        // The block in front is farmland at y 64; the crop is planted at y 65 and the farmland
        // stays.
        assertEquals(List.of("2 minecraft:wheat_seeds", "minecraft:wheat", "minecraft:farmland"), feedback(dir,
                "setblock 0 64 -1 minecraft:farmland", "dispense 0 64 0 north minecraft:wheat_seeds 3", "getblock 0 65 -1",
                "getblock 0 64 -1"));
    }

    private static class_1799 stack(String item) {
        // Looks the id up in field_11142 and wraps the result in the object that dispense and the
        // tests handle.
        return new class_1799(class_2378.field_11142.method_10223(new class_2960(item)));
    }
}
