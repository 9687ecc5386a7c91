package net.minecraft;

/** Stand-in for the game's ItemDispenserBehavior, the default: throws one item out. */
public class class_2347 implements class_2357 {

    @Override
    public class_1799 dispense(class_2342 pointer, class_1799 stack) {
        stack.method_7934(1);
        return stack;
    }
}
