package net.minecraft;

/** Stand-in for the game's Item: how many uses it has, 0 when it takes no damage. */
public class class_1792 {
    final int maxDamage;

    class_1792(int maxDamage) {
        this.maxDamage = maxDamage;
    }
}
