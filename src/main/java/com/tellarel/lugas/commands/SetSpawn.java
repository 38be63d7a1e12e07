/*
 * Stores the sender's current location as a named spawn point in config.yml under spawn.<name>,
 * with world, coordinates, yaw and pitch. No argument uses the name default, one argument names
 * the point, and more arguments get a usage message. The config is reloaded before each write and
 * then saved back to disk.
 */
package com.tellarel.lugas.commands;

import com.tellarel.lugas.Main;
import com.tellarel.lugas.utils.Util;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor
{
	private Main plugin = Main.getPlugin(Main.class);
	private FileConfiguration config;
	
	/**
	 * saveSpawn reads this field and config, so onCommand must assign both before it calls
	 * saveSpawn.
	 */
	private Player player;
	
	public SetSpawn()
	{
		plugin.getCommand("setspawn").setExecutor(this);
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
		player = (Player)sender;
		
		if(args.length == 0)
		{
			saveSpawn();
		}
		
		else if (args.length == 1)
		{
			saveSpawn(args[0]);
		}
		else
		{
			player.sendMessage(Util.color("&c명령어가 잘못되었습니다 - /setspawn <스폰이름>"));
		}
		return true;
	}
	
	public void saveSpawn(String... spawn)
	{
		String name;
		
		// For example, /setspawn lobby passes one argument and writes spawn.lobby.world through
		// spawn.lobby.pitch, while a plain /setspawn writes under spawn.default.
		if (spawn.length == 0)
		{
			name = "default";
		}
		else
		{
			name = spawn[0];
		}
		
		config.set("spawn."+name+".world", player.getLocation().getWorld().getName());
		config.set("spawn."+name+".x", player.getLocation().getX());
		config.set("spawn."+name+".y", player.getLocation().getY());
		config.set("spawn."+name+".z", player.getLocation().getZ());
		config.set("spawn."+name+".yaw", player.getLocation().getYaw());
		config.set("spawn."+name+".pitch", player.getLocation().getPitch());
		Util.saveConfig(config, plugin.getDataFolder()+"/config.yml");

	}
}
