/*
 * Handles the back command by reading a player's saved return point from users/<uuid>.yml and
 * teleporting them there. The death and teleport listeners write that point under the back keys.
 * Both files are reloaded from disk on every call.
 */
package com.tellarel.lugas.commands;

import com.tellarel.lugas.Main;
import com.tellarel.lugas.utils.Util;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Back implements CommandExecutor{
	
	private Main plugin = Main.getPlugin(Main.class);
	private FileConfiguration user;
	private FileConfiguration config;
	
	public Back()
	{
		plugin.getCommand("back").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player)) 
		{	
			sender.sendMessage(Util.color("&c[Server] 콘솔에서는 해당 명령어를 실행할 수 없습니다"));
			return true;
		}
		
		config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
		Player player = (Player)sender;
		user = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "users/" + player.getUniqueId() + ".yml"));
		
		// New users get back set to an empty string on first join, so back.world reads as null
		// until a death or teleport has been recorded, and the configured no-back message is sent.
		if (user.getString("back.world") == null)
		{
			player.sendMessage(Util.color(config.getString("Message.noback")));
		}
		
		else 
		{
			String world = user.getString("back.world");
			// Yaw and pitch are not stored.
			double x = user.getDouble("back.x");
			double y = user.getDouble("back.y");
			double z = user.getDouble("back.z");
			
			
			// This teleport fires the teleport listener, which saves the current position as the
			// new back point, so repeating the command moves the player back and forth.
			player.teleport(new Location(plugin.getServer().getWorld(world), x, y, z));
			player.sendMessage(Util.color(config.getString("Message.back")));
		}
		return true;
	}

}
