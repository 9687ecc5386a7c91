package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Stand-in for the game's Registry, with a handful of the game's blocks and items. The first entry,
 * air, is what an unknown id gives.
 */
public final class class_2378<T> implements Iterable<T> {
    public static final class_2378<class_2248> field_11146 = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    T defaultEntry;

    static {
        for (String id : List.of("air", "stone", "dirt", "grass_block", "farmland", "oak_log", "stripped_oak_log", "wheat", "carrots")) {
            // In this stub each of these gets hardness 1, unlike the game, where for instance air
            // and wheat have 0 and stone 1.5.
            field_11146.add(id, new class_2248(1));
        }
        field_11146.add("bedrock", new class_2248(-1));
        field_11146.add("water", new class_2404(100));
        field_11146.add("dispenser", new class_2315(3.5f));
        field_11142.add("air", new class_1792(0));
        for (String id : List.of("stone", "dirt", "oak_log")) field_11142.add(id, new class_1747(block(id)));
        field_11142.add("wheat_seeds", new class_1747(block("wheat")));
        field_11142.add("carrot", new class_1747(block("carrots")));
        field_11142.add("iron_pickaxe", new class_1810(250));
        field_11142.add("iron_axe", new class_1743(250));
        field_11142.add("iron_shovel", new class_1821(250));
        field_11142.add("iron_hoe", new class_1794(250));
        field_11142.add("stick", new class_1792(0));
    }

    static class_2248 block(String path) {
        return field_11146.entries.get(new class_2960(path));
    }

    private void add(String path, T entry) {
        if (defaultEntry == null) defaultEntry = entry;
        entries.put(new class_2960(path), entry);
        ids.put(entry, new class_2960(path));
    }

    /** getId */
    public class_2960 method_10221(T entry) {
        // In this stub an entry that was never added gives null, unlike the game's block and item
        // registries, which give the default id.
        return ids.get(entry);
    }

    /** get: the entry of that id, air when there is none. */
    public T method_10223(class_2960 id) {
        return entries.getOrDefault(id, defaultEntry);
    }

    /** getOrEmpty */
    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    /** stream */
    public Stream<T> method_10220() {
        return entries.values().stream();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
