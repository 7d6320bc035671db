// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.persistence.PersistentDataContainer;

public class Sign extends BlockState {

    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }

    /**
     * Writes nothing and always returns true; Bukkit applies the state to the world.
     */
    public boolean update() {
        return true;
    }
}
