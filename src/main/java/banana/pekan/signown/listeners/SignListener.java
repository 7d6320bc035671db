/*
 * Enforces sign ownership. Placing a sign while the player's sign-ownership flag is true stamps
 * the sign with the placer's UUID string under the owner key. Later edits to a stamped sign by
 * anyone else are cancelled, while signs without an owner entry stay editable by everyone.
 */
package banana.pekan.signown.listeners;

import java.util.Objects;

import org.bukkit.NamespacedKey;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.persistence.PersistentDataType;

public class SignListener implements Listener {

    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        Sign sign = (Sign) event.getBlock().getState();
        String owner = sign.getPersistentDataContainer().get(
                Objects.requireNonNull(NamespacedKey.fromString("owner")),
                PersistentDataType.STRING
        );
        // The UUID is compared as a string because that is the form onBlockPlace stores.
        if (owner != null && !owner.equals(event.getPlayer().getUniqueId().toString())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        if (event.getBlock().getState() instanceof Sign && Boolean.TRUE.equals(
                event.getPlayer().getPersistentDataContainer().get(
                        Objects.requireNonNull(NamespacedKey.fromString("sign-ownership")),
                        PersistentDataType.BOOLEAN)
        )) {
            Sign sign = (Sign) event.getBlock().getState();
            sign.getPersistentDataContainer().set(
                    Objects.requireNonNull(NamespacedKey.fromString("owner")),
                    PersistentDataType.STRING,
                    event.getPlayer().getUniqueId().toString()
            );
            // getState returns a snapshot, so the owner entry only reaches the placed block once
            // update writes it back.
            sign.update();
        }
    }

}
