// Bukkit stand-in.
package org.bukkit;

public final class ChatColor {

    /**
     * Plain strings here; Bukkit's ChatColor is an enum.
     */
    public static final String RED = "\u00a7c", DARK_AQUA = "\u00a73";
}
