/*
 * Plugin entry point that lets players opt in to having the signs they place recorded as theirs.
 * On enable it registers SignListener and routes the toggle-ownership command here. The command
 * flips a boolean stored under the sign-ownership key in a player's persistent data, and
 * SignListener reads that flag when a sign is placed. A player can toggle their own flag, or, with
 * the extra others permission, the flag of a named online player.
 */
package banana.pekan.signown;

import banana.pekan.signown.listeners.SignListener;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class SignOwn extends JavaPlugin implements CommandExecutor {

    @Override
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(new SignListener(), this);
        // getCommand returns null when the command is not declared in the plugin description, so
        // enabling fails here at once instead of leaving the command without an executor.
        Objects.requireNonNull(this.getCommand("toggle-ownership")).setExecutor(this);
    }

    @Override
    public void onDisable() {}

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equals("toggle-ownership")) {
            // Only the console-without-arguments case is rejected here, which is what lets the
            // no-argument branch below cast the sender to Player.
            if (!(sender instanceof Player) && args.length == 0) {
                sender.sendMessage(ChatColor.RED + "This command cannot be executed by the console without a supplying a player name.");
                return false;
            }
            if (!sender.hasPermission("signown.toggle-ownership")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
                return false;
            }
            // An argument given without the others permission falls through to the next branch and
            // is refused, rather than toggling the sender's own flag.
            if (args.length > 0 && sender.hasPermission("signown.toggle-ownership.others")) {
                Player player = getServer().getPlayer(args[0]);
                if (player == null) {
                    sender.sendMessage(ChatColor.RED + "This player does not exist or is not online at the moment.");
                    return false;
                } else if (!player.isOnline()) {
                    sender.sendMessage(ChatColor.RED + "This player is not online at the moment.");
                    return false;
                } else {
                    NamespacedKey signOwnershipKey = Objects.requireNonNull(NamespacedKey.fromString("sign-ownership"));
                    // A missing entry reads as null and counts as false, so the first toggle
                    // stores true, and each later run inverts the stored value.
                    boolean value = !Boolean.TRUE.equals(player.getPersistentDataContainer().get(signOwnershipKey, PersistentDataType.BOOLEAN));
                    player.getPersistentDataContainer().set(signOwnershipKey, PersistentDataType.BOOLEAN, value);
                    sender.sendMessage(ChatColor.DARK_AQUA
                            + "Sign ownership for '" + player.getName()
                            + "' will " + (value ? "be" : "not be") + " set to new signs."
                    );
                    return true;
                }
            } else if (args.length > 0) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
                return false;
            } else {
                Player player = (Player) sender;
                NamespacedKey signOwnershipKey = Objects.requireNonNull(NamespacedKey.fromString("sign-ownership"));
                boolean value = !Boolean.TRUE.equals(player.getPersistentDataContainer().get(signOwnershipKey, PersistentDataType.BOOLEAN));
                player.getPersistentDataContainer().set(signOwnershipKey, PersistentDataType.BOOLEAN, value);
                player.sendMessage(ChatColor.DARK_AQUA
                        + "Sign ownership will " + (value ? "be" : "not be") + " set to new signs."
                );
                return true;
            }
        } else {
            return super.onCommand(sender, command, label, args);
        }
    }

}
