package me.norrenix.mechanicaldispensers;

import java.util.Set;

import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserBlockBehaviour;
import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserInteractBehaviour;
import me.norrenix.mechanicaldispensers.dispenserbehaviour.DispenserToolBehaviour;
import me.norrenix.mechanicaldispensers.util.Config;

import net.minecraft.class_1747;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_2315;
import net.minecraft.class_2378;

/**
 * Handles registering the behaviour for dispenser items.
 */
public class Registries{

    /**
     * Registers the DispenserBehaviour for every {@link class_1792} utilising a behaviour-grouping
     * approach.<br>
     * <ul>
     * <li>Mining tools (pickaxe, hoe, etc.) use {@link DispenserToolBehaviour}</li>
     * <li>Block items listed as plantables use {@link DispenserInteractBehaviour}</li>
     * <li>Other block items not on the placement blacklist use {@link DispenserBlockBehaviour}</li>
     * </ul>
     */
    public static void reloadRegistries(){

        Set<String> plantables = Config.PsuedoName.plantables.getSet();
        Set<String> placeableBlacklist = Config.PsuedoName.place.getSet();

        // Each item gets at most one behaviour, because the continue statements skip the
        // class_1766 check once a class_1747 item is registered. A class_1747 item that is on the
        // place blacklist and not a plantable falls through to that check.
        for(class_1792 item : class_2378.field_11142) {
            if((item instanceof class_1747) ){
                // Plantables are checked before the blacklist, so an ID in both sets still gets
                // DispenserInteractBehaviour. Both sets are matched against the registry ID's
                // toString form.
                if(plantables.contains(class_2378.field_11142.method_10221(item).toString())){
                    class_2315.method_10009(item, new DispenserInteractBehaviour());
                    continue;
                }
                if (!placeableBlacklist.contains(class_2378.field_11142.method_10221(item).toString())) {
                    class_2315.method_10009(item, new DispenserBlockBehaviour());
                    continue;
                }
            }

            if((item instanceof class_1766))
                class_2315.method_10009(item , new DispenserToolBehaviour());

        }

    }

}
