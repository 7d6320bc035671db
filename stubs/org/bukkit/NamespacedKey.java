// Bukkit stand-in.
package org.bukkit;

public record NamespacedKey(String key) {

    /**
     * Stores the string unchecked; Bukkit parses the namespace and may return null.
     */
    public static NamespacedKey fromString(String key) {
        return new NamespacedKey(key);
    }
}
