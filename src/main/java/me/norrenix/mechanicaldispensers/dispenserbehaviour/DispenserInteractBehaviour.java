package me.norrenix.mechanicaldispensers.dispenserbehaviour;

import me.norrenix.mechanicaldispensers.util.FakePlayer;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2357;

// this is for items that are used on the block above the one in front of the dispenser
public class DispenserInteractBehaviour implements class_2357 {

    @Override
    public class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_2350 facing = pointer.method_10120().method_11654(class_2315.field_10918);
        class_2338 posToPlant = pointer.method_10122().method_10093(facing).method_10093(class_2350.field_11036); //in front, one up

        class_1937 world = pointer.method_10207();
        FakePlayer.interactBlockAsPlayer(world, posToPlant, stack, class_2350.field_11036);
        return stack;
    }

    // we cannot rely on this for items that interact - as they interact they handle player action which modifies item counts
    private class_1799 decrementItem(class_1799 item) {
        item.method_7934(1);
        return item;
    }
}
