// Stands in for a Minecraft server with the Bukkit API (no reachable registry serves either): it loads the plugin and takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface implemented by the running game; this class is built directly,
 * loads the one plugin named in plugin.yml and takes scripted console lines instead of real
 * players.
 */
public class Server
{
    private final PrintStream out;
    private final CommandSender console;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    /**
     * Loads the plugin named by plugin.yml on the classpath, with its data folder in plugins/NAME under folder.
     */
    public Server(File folder, PrintStream out) throws ReflectiveOperationException
    {
        this.out = out;
        this.console = out::println;
        for (String name : new String[] {"world", "world_nether", "world_the_end"})
        {
            worlds.put(name, new World(name));
        }
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
        {
            commands.put((String) name, new PluginCommand());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.load(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server(new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
        {
            server.console(line);
        }
        server.stop();
    }

    public void stop()
    {
        plugin.onDisable();
    }

    public World getWorld(String name)
    {
        return worlds.get(name);
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public CommandSender getConsoleSender()
    {
        return console;
    }

    public PluginCommand getPluginCommand(String name)
    {
        return commands.get(name);
    }

    /**
     * Runs one console line; an error is printed and the server goes on.
     */
    public void console(String line)
    {
        String[] words = line.trim().split("\\s+");
        try
        {
            if (words[0].startsWith("/"))
            {
                command(console, words, 0);
            }
            else if (words.length > 1 && words[1].startsWith("/"))
            {
                command(find(players, words[0]), words, 1);
            }
            else
            {
                play(words);
            }
        }
        catch (Exception e)
        {
            out.println("Error: " + e);
        }
    }

    private void command(CommandSender sender, String[] words, int at)
    {
        String label = words[at].substring(1);
        // An unknown label throws here and console() prints it as an Error line, where a real
        // server answers with an unknown-command message.
        find(commands, label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    private void play(String[] words)
    {
        switch (words[0])
        {
            case "join" ->
            {
                // Each join makes a new Player at world 0.5 64 0.5 with nothing carried over,
                // unlike a real server, which restores a returning player's position and
                // inventory.
                Player player = new Player(words[1], spawnPoint(), this);
                players.put(words[1], player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + words[1] + " joined the game");
                pluginManager.callEvent(event);
                out.println(event.getJoinMessage());
            }
            case "quit" ->
            {
                Player player = find(players, words[1]);
                player.closeInventory();
                PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + words[1] + " left the game");
                pluginManager.callEvent(event);
                players.remove(words[1]);
                out.println(event.getQuitMessage());
            }
            case "tp" -> find(players, words[1]).teleport(new Location(find(worlds, words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]),
                    words.length > 7 ? Float.parseFloat(words[6]) : 0, words.length > 7 ? Float.parseFloat(words[7]) : 0));
            case "kill" ->
            {
                Player player = find(players, words[1]);
                // No PlayerRespawnEvent is fired and the player is moved at once, whereas Bukkit
                // fires that event when the player respawns.
                pluginManager.callEvent(new PlayerDeathEvent(player));
                player.respawn(spawnPoint());
            }
            case "give" ->
            {
                Inventory inventory = find(players, words[1]).getOpenInventory().getTopInventory();
                ItemStack[] contents = inventory.getContents();
                contents[Arrays.asList(contents).indexOf(null)] = new ItemStack(words[2], Integer.parseInt(words[3]));
                inventory.setContents(contents);
                out.println(words[1] + " has " + inventory);
            }
            case "close" -> find(players, words[1]).closeInventory();
            case "where" -> out.println(words[1] + " is at " + find(players, words[1]).getLocation());
            default -> out.println("Lines: join NAME, quit NAME, NAME /COMMAND ARGS, /COMMAND ARGS, "
                    + "tp NAME WORLD X Y Z [YAW PITCH], kill NAME, give NAME ITEM AMOUNT, close NAME, where NAME, stop");
        }
    }

    private Location spawnPoint()
    {
        return new Location(worlds.get("world"), 0.5, 64, 0.5);
    }

    private static <T> T find(Map<String, T> map, String name)
    {
        T found = map.get(name);
        if (found == null)
        {
            throw new IllegalArgumentException("no such name here: " + name);
        }
        return found;
    }
}
