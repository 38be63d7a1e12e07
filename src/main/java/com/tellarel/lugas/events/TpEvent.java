/*
 * Saves the position a player teleports away from as their back point in users/<uuid>.yml,
 * overwriting any earlier point, including one set at death. Only the world and x, y, z are kept.
 */
package com.tellarel.lugas.events;

import com.tellarel.lugas.Main;
import com.tellarel.lugas.utils.Util;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.Plugin;

public class TpEvent implements Listener{
	
	private Plugin plugin = Main.getPlugin(Main.class);
	private FileConfiguration userConfig;

	public TpEvent()
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onTp(PlayerTeleportEvent event)
	{
		Player player = event.getPlayer();
		userConfig = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "users/" + player.getUniqueId() + ".yml"));
		
		// getFrom is the position before the move; for example, a /spawn teleport from x 10, y 64,
		// z -5 saves those coordinates, which /back then returns to.
		userConfig.set("back.world", event.getFrom().getWorld().getName());
		userConfig.set("back.x", event.getFrom().getX());
		userConfig.set("back.y", event.getFrom().getY());
		userConfig.set("back.z", event.getFrom().getZ());
		Util.saveConfig(userConfig, plugin.getDataFolder()+"/users/" + player.getUniqueId()+".yml");

	}
}
