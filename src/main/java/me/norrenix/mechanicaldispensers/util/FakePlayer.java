/*
 * Breaks blocks and uses items for dispensers through a class_3222 subclass kept in a static pool.
 * getPlayer reuses the pooled instance only while its method_14220 world is the very object passed
 * in. Otherwise it builds a new one, whose constructor replaces the pool entry. Before each action
 * the given stack is placed into the method_6058 slot with method_6122. The action then runs
 * through the instance's own class_3225. The overrides at the end answer false to their queries,
 * and method_14236 answers null.
 */
package me.norrenix.mechanicaldispensers.util;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2598;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

/**
 * One pooled player per world key, created on first use and made anew when the world under that key
 * is another one, such as after a world is reopened.
 */
public class FakePlayer extends class_3222 {
    /**
     * Keyed by the world's method_29177 id. Construction alone stores the instance here, replacing
     * any stale entry for that key.
     */
    private static final HashMap<class_2960, FakePlayer> playerPool = new HashMap<>();
    private final class_3225 interactionManager;

    private FakePlayer(MinecraftServer server, class_3218 world) {
        // Each construction makes a random UUID, so a rebuilt instance has a new id. Its name
        // embeds the method_12832 path of the world key.
        super(server, world, new GameProfile(UUID.randomUUID(), "mechanicalDispensers[" + world.method_27983().method_29177().method_12832() + "]"));
        this.interactionManager = new class_3225(this);
        playerPool.put(world.method_27983().method_29177(), this);
        this.field_13987 = new class_3244(server, new class_2535(class_2598.field_11941), this);
    }

    private static FakePlayer getPlayer(class_1937 world) {
        class_2960 key = world.method_27983().method_29177();
        // The world is compared with ==, so an entry under the same key that holds another world
        // object counts as stale.
        return FakePlayer.playerPool.containsKey(key) && FakePlayer.playerPool.get(key).method_14220() == world ? FakePlayer.playerPool.get(key) : FakePlayer.createAndGetPlayer(world);
    }

    private static FakePlayer createAndGetPlayer(class_1937 world) {
        // The cast requires world to be a class_3218.
        return new FakePlayer(world.method_8503(), (class_3218) world);
    }

    private static FakePlayer getPlayer(class_1937 world, class_1799 item) {
        FakePlayer fp = FakePlayer.getPlayer(world);
        // The stack is set again on every call, because one pooled instance serves every dispenser
        // in that world.
        fp.method_6122(fp.method_6058(), item);
        return fp;
    }

    public static class_1799 breakBlockAsPlayer(class_1937 world, class_2338 pos, class_1799 itemStack, class_2248 block) {
        FakePlayer fp = FakePlayer.getPlayer(world, itemStack);
        if ((block instanceof class_2404) || block.method_36555() < 0) {
            //fluids and unbreakable blocks are left alone
            return fp.method_6047();
        }
        fp.interactionManager.method_14266(pos);
        return fp.method_6047();
    }

    public static class_1269 interactBlockAsPlayer(class_1937 world, class_2338 pos, class_1799 stack, class_2350 facing) {
        FakePlayer fp = FakePlayer.getPlayer(world, stack);
        // The block's integer coordinates become the hit point, with false as the last argument,
        // and facing is flipped before use.
        class_3965 result = new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), facing.method_10153(), pos, false);
        return fp.interactionManager.method_14262(fp, world, stack, fp.method_6058(), result);
    }

    @Override
    public boolean method_7337() {
        return false;
    }

    @Override
    public boolean method_7325() {
        return false;
    }

    @Override
    public boolean method_5715() {
        return false;
    }

    @Override
    public boolean method_5767() {
        return false;
    }

    @Override
    public class_2985 method_14236() {
       return null;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    @Override
    public boolean method_33190() {
        return false;
    }

    @Override
    public boolean method_7256(class_1657 player) {
        return false;
    }

    @Override
    public boolean method_5680(class_3222 spectator) {
        return false;
    }

    @Override
    public class_1937 method_37908() {
        // This answers with the superclass's method_14220, the same world that getPlayer compares
        // against the pool.
        return super.method_14220();
    }

}
