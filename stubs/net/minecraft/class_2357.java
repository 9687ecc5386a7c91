package net.minecraft;

/** Stand-in for the game's DispenserBehavior: what a dispenser does with the stack it fires. */
public interface class_2357 {

    /** Fires the stack; returns what is left in the dispenser. */
    class_1799 dispense(class_2342 pointer, class_1799 stack);

    /** registerDefaults: none of the stand-in's items has a behaviour of the game's own. */
    static void method_18346() {
    }
}
