/*
 * Sets the message shown when any player quits from the Message.quit entry of the plugin's
 * config.yml, read once when the listener is built. The constructor registers the listener itself,
 * so building it is enough to make it active.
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
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class QuitEvent implements Listener{
	private Plugin plugin = Main.getPlugin(Main.class);
	private FileConfiguration configurations = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
	private String quitMessage = configurations.getString("Message.quit");
	
	public QuitEvent()
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler 
	public void onQuit(PlayerQuitEvent event)
	{
		Player player = event.getPlayer();
		// Every <playername> in the text becomes the quitting player's name; Message.quit must
		// exist in config.yml, or replace fails on null.
		event.setQuitMessage(Util.color(quitMessage.replace("<playername>", player.getName())));
	}

}
