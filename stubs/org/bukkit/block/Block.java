// Bukkit stand-in.
package org.bukkit.block;

public record Block(BlockState state) {

    /**
     * Returns the same state object every call, unlike Bukkit's fresh snapshot.
     */
    public BlockState getState() {
        return state;
    }
}
