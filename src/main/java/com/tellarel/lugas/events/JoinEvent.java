/*
 * Sets the join broadcast for each player. Players who already have a users/<uuid>.yml get one
 * message, and new players get another after their file is created with starting values. The
 * <playername> placeholder in either message is replaced with the player's name.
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
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class JoinEvent implements Listener{
	private Plugin plugin = Main.getPlugin(Main.class);
	private FileConfiguration userConfig;
	/**
	 * Both messages are read once, when the listener is constructed, so edits to config.yml only
	 * take effect after a new instance is made.
	 */
	private FileConfiguration configurations = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
	private String joinMessage = configurations.getString("Message.join");
	private String newjoinMessage = configurations.getString("Message.newjoin");
	
	public JoinEvent()
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler 
	public void onJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		File userFile = new File(plugin.getDataFolder()+"/users/" + player.getUniqueId()+".yml");

		if (userFile.exists())
		{
			event.setJoinMessage(Util.color(joinMessage.replace("<playername>", player.getName())));
			
		} 
		else
		{
			userConfig = YamlConfiguration.loadConfiguration(userFile);
			userConfig.set("name", player.getName());
			userConfig.set("prifix", "");
			// Storing an empty string under back leaves back.world unset, which the back command
			// treats as having no saved point.
			userConfig.set("back", "");
			userConfig.set("bag.level", 1);
			Util.saveConfig(userConfig, plugin.getDataFolder()+"/users/" + player.getUniqueId()+".yml");
			event.setJoinMessage(Util.color(newjoinMessage.replace("<playername>", player.getName())));
		}
	}

}
