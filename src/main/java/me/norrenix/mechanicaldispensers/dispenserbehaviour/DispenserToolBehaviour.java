/*
 * Works a dispensed tool on the block one step in front of the dispenser along its facing. Axes
 * that carry the class_1893.field_9118 enchantment, and every class_1794, first try to use the
 * item on that block through FakePlayer. When that result passes method_23665, one point of
 * durability is spent and the dispense ends. Otherwise the tool's set from Config decides. The
 * block is broken by FakePlayer unless its registry id is in that set or in the global set.
 */
package me.norrenix.mechanicaldispensers.dispenserbehaviour;

import java.util.Random;
import java.util.Set;

import me.norrenix.mechanicaldispensers.util.Config;
import me.norrenix.mechanicaldispensers.util.FakePlayer;

import net.minecraft.class_1269;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2378;
import net.minecraft.class_3218;

// This is for items that are tools

public class DispenserToolBehaviour implements class_2357 {

    @Override
    public class_1799 dispense(class_2342 pointer, class_1799 stack) {
        return useOrBreakBlock(pointer, stack, Config.getSetFromItem(stack.method_7909()));
    }
/*
      direction is flipped to right click
 */
    private class_1799 useOrBreakBlock(class_2342 pointer, class_1799 stack, Set<String> set) {
        class_2350 facing = pointer.method_10120().method_11654(class_2315.field_10918);
        class_3218 world = pointer.method_10207();
        class_2338 blockPos = pointer.method_10122().method_10079(facing, 1);
        class_2248 block = world.method_8320(blockPos).method_26204();
        class_1792 item = stack.method_7909();

        if ((item instanceof class_1743 && class_1890.method_8222(stack).containsKey(class_1893.field_9118)) || item instanceof class_1794) { //enchanted axes and hoes are used on the block first
            if (interact(world, blockPos, stack, facing).method_23665()) {
                return damageItem(stack);
            }
        }
        // getSetFromItem returns null for items outside its four tool types, so those items stop
        // here and nothing is broken.
        if (set == null) return stack;
        String blockName = class_2378.field_11146.method_10221(block).toString();
        //break the block unless it is blacklisted for this tool or globally
        if (!set.contains(blockName) && !Config.PsuedoName.global.getSet().contains(blockName))
            return FakePlayer.breakBlockAsPlayer(world, blockPos, stack, block);
        return stack;
    }

    //use item on block
    private class_1269 interact(class_1937 world, class_2338 pos, class_1799 stack, class_2350 facing) {
        // The facing is flipped here, and interactBlockAsPlayer flips it once more when it builds
        // the hit result, so the side it hits is built from the dispenser's own facing.
        return FakePlayer.interactBlockAsPlayer(world, pos, stack, facing.method_10153());
    }

    private class_1799 damageItem(class_1799 stack) {
        // method_7970 gets a fresh Random and no player. When it returns true,
        // class_1799.field_8037 is returned in place of the worn stack.
        if (stack.method_7970(1, new Random(), null)) {
            return class_1799.field_8037;
        }
        return stack;
    }
}
