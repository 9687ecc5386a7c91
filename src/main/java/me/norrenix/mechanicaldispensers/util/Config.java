/*
 * Keeps one string set per PsuedoName constant, read from config.yml under
 * ./config/MechanicalDispensers. load first creates the directory. It writes the plantables
 * defaults when the file is missing, then parses the file. editEntry changes a set and marks the
 * config dirty, and save rewrites the file only while dirty. reloadFromFile clears every set and
 * loads again. It then registers a new class_2347 for every item in class_2378.field_11142 before
 * calling method_18346 and Registries.reloadRegistries. Tool behaviours reach their set through
 * getSetFromItem.
 */
package me.norrenix.mechanicaldispensers.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import me.norrenix.mechanicaldispensers.Registries;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_2315;
import net.minecraft.class_2347;
import net.minecraft.class_2357;
import net.minecraft.class_2378;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.UnmodifiableView;

public final class Config {
    public static final Logger logger = LogManager.getLogger("MechanicalDispensers");
    private static final Path configPath = Paths.get("./config/MechanicalDispensers");
    private static final File configFile = new File(configPath.toFile(), "config.yml");
    /**
     * Only markDirty sets this, after an edit that changed a set. Loading and default generation
     * never set it, so data read from disk is not written back by save.
     */
    private static boolean dirty = false;

    public static void load() {
        checkAndMakeDirectories();
        // A missing file first gets the defaults written, then loadConfig reads them back into the
        // already filled sets. The HashSet drops those repeated entries.
        if (!configFile.exists()) generateConfig();
        loadConfig();
    }

    public static void reloadFromFile() {
        //reset lists and dispenser behaviours to remove old data
        for (Config.PsuedoName name : Config.PsuedoName.values()) name.set.clear();
        load();
        for (class_1792 i : class_2378.field_11142) class_2315.method_10009(i, new class_2347());
        class_2357.method_18346();
        Registries.reloadRegistries();
    }

    private static void loadConfig() {
        try (BufferedReader file = new BufferedReader(new FileReader(configFile))) {
            String str;
            PsuedoName type = null;
            // A line with no space is a header: "axe:" selects axe. An unknown header sets type to
            // null, and its entries are skipped until the next valid header. An entry must contain
            // a space. All spaces, tabs and '|' are removed, then a leading '-', so
            // "\t- minecraft:stone" becomes "minecraft:stone".
            while ((str = file.readLine()) != null) {
                if (str.isEmpty() || str.startsWith("#")) continue;
                if (!str.contains(" ")) { //contains is used to handle anything but the name of an entry.
                    // Colons anywhere in the header are removed, and the rest must match a
                    // constant name exactly, case included. For example, "Axe:" gives null, so its
                    // entries are skipped.
                    type = PsuedoName.fromString(str.replaceAll(":", "").trim());
                } else {
                    if (type == null) continue;
                    str = str.replaceAll("[ |\t]", "").replaceFirst("^-", "");
                    type.set.add(str.trim());
                }
            }
        } catch (IOException e) {
            // A read failure is only logged, and entries parsed before it stay in their sets.
            logger.error(e.getMessage());
        }
    }

    public static void save() {
        // dirty is cleared after the attempt whatever its outcome, since saveConfig reports write
        // failures only to the log.
        if (dirty) saveConfig();
        dirty = false;
    }

    private static void saveConfig() {
        try (BufferedWriter file = new BufferedWriter(new FileWriter(configFile))) {
            // These header lines begin with '#', so loadConfig skips them. Every constant is then
            // written in declaration order as a section, even when its set is empty.
            file.write("#Start of Config\n#Mode = blacklist (excluding plantables)\n");
            for (PsuedoName psuedoName : PsuedoName.values()) {
                for (String entry : getEntries(psuedoName.getSet(), psuedoName.name())) {
                    file.write(entry);
                }
            }
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
        // This message is logged after the try block, so it also appears when the write failed.
        logger.info("Configuration Saved");
    }

    private static void checkAndMakeDirectories() {
        // If creating the directory fails, only the error is logged, and the later reader or
        // writer fails on its own.
        if (!Files.exists(configPath)) {
            try {
                Files.createDirectories(configPath);
            } catch (IOException e) {
                logger.error(e.getMessage());
            }
        }
    }

    private static void generateConfig() {
        //write default values to file
        populateDefaults();
        saveConfig();
    }

    public static Result editEntry(String modifier, String entry, EditMode editType) {
        if (PsuedoName.fromString(modifier) == null) return Result.INVALID_MODIFIER;
        // The first lookup has already ruled out null, so requireNonNull does not throw here.
        return Objects.requireNonNull(PsuedoName.fromString(modifier)).editEntry(entry, editType);
    }

    /**
     * For modifier "axe" and the set {"minecraft:stone"}, this gives "axe:\n" then "\t-
     * minecraft:stone\n". loadConfig parses that back into the same entry, because the header has
     * no space and the entry line does.
     */
    public static List<String> getEntries(Set<String> set, String modifier) {
        List<String> list = new ArrayList<>();
        list.add(modifier + ":\n");
        for (String str : set) {
            list.add(String.format("\t- %s\n", str));
        }
        return list;
    }

    private static void populateDefaults() {
        // Only plantables gets defaults, and every other set starts empty.
        PsuedoName.plantables.set.addAll(List.of(
                "minecraft:wheat_seeds",
                "minecraft:pumpkin_seeds",
                "minecraft:melon_seeds",
                "minecraft:nether_wart",
                "minecraft:beetroot_seeds",
                "minecraft:potato",
                "minecraft:carrot"
        ));
    }

    /**
     * The checks run in this order and the first match wins. Any other item gives null, which
     * DispenserToolBehaviour treats as having no set.
     */
    @Nullable
    public static Set<String> getSetFromItem(class_1792 item) {
        if (item instanceof class_1810) {
            return Config.PsuedoName.pickaxe.getSet();
        } else if (item instanceof class_1743) {
            return Config.PsuedoName.axe.getSet();
        } else if (item instanceof class_1821) {
            return Config.PsuedoName.shovel.getSet();
        } else if (item instanceof class_1794) {
            return Config.PsuedoName.hoe.getSet();
        }
        return null;
    }

    public static void markDirty() {
        dirty = true;
    }

    /**
     * Each constant owns a mutable set that Config can reach directly. Outside Config it is
     * reached only through editEntry or the read-only view from getSet. In the shown code, type is
     * read only by getValues.
     */
    public enum PsuedoName {
        pickaxe(Type.BLACKLIST),
        axe(Type.BLACKLIST),
        shovel(Type.BLACKLIST),
        hoe(Type.BLACKLIST),
        global(Type.BLACKLIST),
        place(Type.BLACKLIST),
        plantables(Type.WHITELIST);

        private final Set<String> set = new HashSet<>();
        public final Type type;

        PsuedoName(Type type) {
            this.type = type;
        }

        /**
         * Adding an entry that is already present, or removing one that is absent, changes nothing
         * and returns INVALID_STATE without marking dirty.
         */
        public Result editEntry(String entry, @NotNull EditMode editType) {
            switch (editType) {
                case ADD -> {
                    if (!set.contains(entry)) {
                        set.add(entry);
                        markDirty();
                        return Result.SUCCESS;
                    }
                    break;
                }
                case REMOVE -> {
                    if (set.contains(entry)) {
                        set.remove(entry);
                        markDirty();
                        return Result.SUCCESS;
                    }
                    break;
                }
            }
            return Result.INVALID_STATE;
        }

        /**
         * Keeps declaration order, so WHITELIST gives just [plantables].
         */
        public static PsuedoName[] getValues(Type type) {
            ArrayList<PsuedoName> toReturn = new ArrayList<>();
            for (PsuedoName psuedoName : values()) if (psuedoName.type == type) toReturn.add(psuedoName);
            return toReturn.toArray(PsuedoName[]::new);
        }

        @Contract(pure = true)
        public @NotNull @UnmodifiableView Set<String> getSet() {
            // Collections.unmodifiableSet returns a view, so later edits to the set show through
            // it.
            return Collections.unmodifiableSet(set);
        }

        @Nullable
        public static PsuedoName fromString(String modifier) {
            for (PsuedoName value : values()) {
                // The match is exact and case-sensitive, and a null modifier throws from equals.
                if (modifier.equals(value.name())) return value;
            }
            return null;
        }

        public enum Type {
            BLACKLIST,
            WHITELIST
        }
    }

    /**
     * INVALID_MODIFIER comes only from Config.editEntry. The enum's own editEntry returns
     * INVALID_STATE or SUCCESS.
     */
    public enum Result {
        INVALID_STATE,
        INVALID_MODIFIER,
        SUCCESS
    }

    public enum EditMode {
        ADD,
        REMOVE
    }
}
