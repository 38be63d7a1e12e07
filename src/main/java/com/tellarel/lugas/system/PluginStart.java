/*
 * Copies the bundled config.yml into the plugin's data folder only when that file is absent,
 * logging to the console before and after.
 */
package com.tellarel.lugas.system;

import com.tellarel.lugas.Main;

import java.io.File;

public class PluginStart
{
    private Main plugin = Main.getPlugin(Main.class);
    private File configFile = new File(plugin.getDataFolder(), "config.yml");

    public PluginStart()
    {
        if (!configFile.exists())
        {
            plugin.getServer().getConsoleSender().sendMessage("[Requin] 플러그인이 설정파일을 생성중입니다");
            // The false flag keeps saveResource from replacing an existing file.
            plugin.saveResource("config.yml", false);
            plugin.getServer().getConsoleSender().sendMessage("[Requin] 플러그인이 설정파일을 생성하였습니다");
        }
    }
}
