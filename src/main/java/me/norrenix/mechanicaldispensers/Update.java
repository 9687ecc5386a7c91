package me.norrenix.mechanicaldispensers;

import java.io.File;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;

/**
 * Utility class to deal with file format changes.
 */
public class Update {

    /**
     * The current version for files.
     */
    public static final int FILE_VERSION = 1;

    /**
     * Deletes the deprecated breakable blocks blacklist file, if present.
     */
    public static void fixFiles(){

        // The path is relative, so it resolves against the process working directory.
        File file =
                new File(Paths.get("./config/MechanicalDispensers").toString(), "BreakableBlocksBlacklist.yml");

        if(file.exists()){
            try {
                // The boolean result of delete is not checked; only a SecurityException leads to a
                // log message.
                file.delete();
            } catch (SecurityException e){
                LogManager.getLogger().warn("Cannot delete deprecated configuration files: No permission");
            }
        }

    }

}
