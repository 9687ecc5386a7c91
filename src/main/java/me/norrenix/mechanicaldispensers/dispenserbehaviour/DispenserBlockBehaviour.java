/*
 * Makes the dispensed item place a block at posInFront, the position one step from the pointer
 * along the dispenser's class_2315.field_10918 property. The placement is tried only when the
 * state there passes method_26215, and the same stack object is returned in every case.
 */
package me.norrenix.mechanicaldispensers.dispenserbehaviour;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2968;

// This is for items that place blocks
public class DispenserBlockBehaviour implements class_2357 {
    @Override
    public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_2338 posInFront = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
        class_2350 direction = pointer.method_10120().method_11654(class_2315.field_10918).method_10153(); //direction is flipped here

        class_1937 world = pointer.method_10207();
        // The cast assumes the behaviour is registered only for items of class_1747, and the side
        // passed is direction when method_22347 holds at posInFront, otherwise field_11036.
        if (world.method_8320(posInFront).method_26215()) ((class_1747) stack.method_7909()).method_7712(new class_2968(world, posInFront, direction, stack, world.method_22347(posInFront) ? direction : class_2350.field_11036));
        return stack;
    }
}
