// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.persistence.PersistentDataContainer;

public record Player(String name, List<String> permissions, PersistentDataContainer persistentDataContainer)
        implements CommandSender {

    public String getName() {
        return name;
    }

    /**
     * Derived only from the name, unlike Bukkit's account id.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean isOnline() {
        return true;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only listed nodes count, with no defaults or operator status.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
