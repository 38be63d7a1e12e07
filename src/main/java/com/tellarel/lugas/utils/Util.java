/*
 * Static helpers that turn '&' colour codes into chat formatting and write a configuration to a
 * file path.
 */
package com.tellarel.lugas.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Util
{
    public static String color(String text)
    {
        return ChatColor.translateAlternateColorCodes('&', text);    
    }

    public static void saveConfig(FileConfiguration config, String path)
    {
        try
        {
            config.save(new File(path));
        }
        catch (IOException e)
        {
            // A failed save is only printed, not rethrown, so callers cannot tell it failed.
            e.printStackTrace();
        }
    }
}
