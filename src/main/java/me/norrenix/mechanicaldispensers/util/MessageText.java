/*
 * Fixed command feedback messages whose "%s" slots match what LiteralTextParser.parseText fills in
 * order. Each entry message takes two values, the entry and then the list type in brackets. The
 * invalid type message takes one value, and the two reload messages take none.
 */
package me.norrenix.mechanicaldispensers.util;

public enum MessageText {
    commandsEntryBlacklistAddFailed("Could not blacklist %s. Already blacklisted for type [%s]"),
    commandsEntryBlacklistRemoveFailed("Could not remove %s from the blacklist. it is not blacklisted for type [%s]"),
    commandsEntryBlacklistSuccess("Blacklisted %s for type [%s]"),
    commandsEntryBlacklistRemove("Removed %s from the blacklist for type [%s]"),
    commandsEntryWhitelistAddFailed("Could not whitelist %s. Already whitelisted for type [%s]"),
    commandsEntryWhitelistRemoveFailed("Could not remove %s from the whitelist. it is not whitelisted for type [%s]"),
    commandsEntryWhitelistSuccess("Whitelisted %s for type [%s]"),
    commandsEntryWhitelistRemove("Removed %s from the whitelist for type [%s]"),
    /**
     * The single value is shown inside escaped quotes.
     */
    commandsEntryInvalidModifier("Invalid type \"%s\""),
    commandsConfigReload("[MechanicalDispensers] Successfully reloaded the config"),
    commandsConfigReloadFromFile("[MechanicalDispensers] Successfully reloaded the config from file");

    public final String message;

    MessageText(String message) {
        this.message = message;
    }
}
