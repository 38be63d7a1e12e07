/*
 * Records where a player died as their back point in users/<uuid>.yml, so the back command can
 * return them there. The listener registers itself when it is constructed.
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
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class DeathEvent implements Listener{
	/**
	 * Field initializers run before the constructor body, so plugin is already set here even
	 * though it is declared below.
	 */
	public DeathEvent() 
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	private Plugin plugin = Main.getPlugin(Main.class);
	private FileConfiguration user;
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event)
	{
		Player player = event.getEntity();
		// The file is read fresh on each death, so other keys in it, such as name and bag.level,
		// are kept when it is saved again.
		user = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "users/" + player.getUniqueId() + ".yml"));
		
		user.set("back.world", player.getLocation().getWorld().getName());
		user.set("back.x", player.getLocation().getX());
		user.set("back.y", player.getLocation().getY());
		user.set("back.z", player.getLocation().getZ());
		
		Util.saveConfig(user, plugin.getDataFolder() + "/users/" + player.getUniqueId() + ".yml");
	}

}
