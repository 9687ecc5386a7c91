package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's BlockState: a block and the values of its properties. */
public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {

    /** getBlock */
    public class_2248 method_26204() {
        return block;
    }

    /** isAir */
    public boolean method_26215() {
        return block == class_2378.field_11146.defaultEntry;
    }

    /** get(property) */
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }

    /** with(property, value): the same block with that value. */
    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
