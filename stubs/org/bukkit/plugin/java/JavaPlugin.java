// Stands in for the Bukkit API (no reachable registry serves it): the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin
{
    private static JavaPlugin loaded;
    private Server server;
    private File dataFolder;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type)
    {
        return type.cast(loaded);
    }

    public void load(Server server, File dataFolder)
    {
        this.server = server;
        this.dataFolder = dataFolder;
        loaded = this;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    @Override
    public File getDataFolder()
    {
        return dataFolder;
    }

    @Override
    public Server getServer()
    {
        return server;
    }

    public PluginCommand getCommand(String name)
    {
        return server.getPluginCommand(name);
    }

    public void saveResource(String path, boolean replace)
    {
        File file = new File(dataFolder, path);
        if (file.exists() && !replace)
        {
            // An existing file is kept silently here; Bukkit keeps it too but logs a warning.
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + path))
        {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
