// Bukkit stand-in; its console, the start, reads lines: NAME join [PERMISSION...], NAME place BLOCK
// (a sign if BLOCK starts with "sign"), NAME edit BLOCK, NAME COMMAND [ARGUMENT...] (NAME console too).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * An exact map lookup, so names are case-sensitive and any name that has not joined gives
     * null, unlike Bukkit, whose lookup ignores case.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Stub-only entry point. It reads plugin.yml from the classpath and creates the main class
     * through its no-argument constructor. It then calls init before onEnable and replays each
     * input line, firing events synchronously.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(server, commands);
        plugin.onEnable();
        CommandSender console = message -> System.out.println("console: " + message);
        Map<String, Block> blocks = new HashMap<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            String[] rest = Arrays.copyOfRange(words, 2, words.length);
            Player player = server.getPlayer(words[0]);
            switch (words[1]) {
                case "join" -> server.players.put(words[0], new Player(words[0], List.of(rest), new PersistentDataContainer()));
                case "place" -> {
                    blocks.put(words[2], new Block(words[2].startsWith("sign") ? new Sign() : new BlockState()));
                    server.pluginManager.callEvent(new BlockPlaceEvent(blocks.get(words[2]), player));
                }
                case "edit" -> {
                    SignChangeEvent event = new SignChangeEvent(blocks.get(words[2]), player);
                    server.pluginManager.callEvent(event);
                    System.out.println(event.isCancelled() ? "edit cancelled" : "edit done");
                }
                default -> {
                    Command command = commands.get(words[1]);
                    command.getExecutor().onCommand(words[0].equals("console") ? console : player, command, words[1], rest);
                }
            }
        }
    }
}
