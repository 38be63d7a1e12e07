/*
 * On enable, constructs the startup, command and event helper objects, then logs an activation
 * line to the console; on disable it only logs a deactivation line.
 */
package com.tellarel.lugas;

import com.tellarel.lugas.system.CommandExcuter;
import com.tellarel.lugas.system.EventExcuter;
import com.tellarel.lugas.system.PluginStart;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable()
	{
		new PluginStart();
		new CommandExcuter();
		new EventExcuter();
		Bukkit.getConsoleSender().sendMessage("§a[Requin] 플러그인이 활성화 되었습니다");
	}
	
	@Override
	public void onDisable()
	{
		Bukkit.getConsoleSender().sendMessage("§c[Requin] 플러그인이 비활성화 되었습니다");
	}
}
