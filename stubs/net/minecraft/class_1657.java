package net.minecraft;

/** Stand-in for the game's PlayerEntity: its world and what it holds in its main hand. */
public abstract class class_1657 {
    final class_1937 world;
    private class_1799 mainHand = class_1799.field_8037;

    protected class_1657(class_1937 world) {
        this.world = world;
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }

    /** getActiveHand */
    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return mainHand;
    }

    /** isCreative */
    public boolean method_7337() {
        return false;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** isSneaking */
    public boolean method_5715() {
        return false;
    }

    /** isInvisible */
    public boolean method_5767() {
        return false;
    }

    /** damage */
    public boolean method_5643(class_1282 source, float amount) {
        return true;
    }

    /** canTakeDamage */
    public boolean method_33190() {
        return true;
    }

    /** shouldDamagePlayer */
    public boolean method_7256(class_1657 player) {
        return true;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }
}
