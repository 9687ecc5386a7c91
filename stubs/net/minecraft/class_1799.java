package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/** Stand-in for the game's ItemStack: an item, a count, damage and enchantments. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private int count;
    private int damage;

    /** One of the item. */
    public class_1799(class_1792 item) {
        this(item, 1);
    }

    /** count of the item. */
    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** decrement */
    public void method_7934(int amount) {
        count -= amount;
    }

    /** getDamage */
    public int method_7919() {
        return damage;
    }

    /** setDamage */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    /** addEnchantment */
    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** damage: adds to the damage; true when that uses the stack up. */
    public boolean method_7970(int amount, Random random, class_3222 player) {
        damage += amount;
        if (damage < item.maxDamage) return false;
        method_7934(1);
        return true;
    }

    /** getName: made from the item's id, minecraft:wheat_seeds gives "Wheat Seeds". */
    public class_2561 method_7954() {
        return new class_2585(Arrays.stream(class_2378.field_11142.method_10221(item).method_12832().split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }
}
