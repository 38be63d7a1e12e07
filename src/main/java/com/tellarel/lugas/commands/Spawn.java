/*
 * Teleports a player to a named spawn point that SetSpawn stored in config.yml, using default when
 * no name is given. It checks that the point exists and that its world is loaded before building a
 * Location from the saved coordinates, yaw and pitch. onCommand sets the config and sender fields
 * before calling spawn.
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

public class Spawn implements CommandExecutor{
	
	private Main plugin = Main.getPlugin(Main.class);
	private FileConfiguration config;
	Player player;
	
	public Spawn()
	{
		plugin.getCommand("spawn").setExecutor(this);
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
			spawn();
		}
		else if (args.length == 1)
		{
			spawn(args[0]);
		}
		else
		{
			player.sendMessage(Util.color("&c명령어가 잘못되었습니다 - /spawn <스폰이름>"));
		}
		return true;
	}
	
	public void spawn(String... spawn)
	{
		String name;
		
		if (spawn.length == 0)
		{
			name = "default";
		}
		else
		{
			name = spawn[0];
		}
		
		// A missing world key means the name was never set; for example, /spawn hub when only
		// spawn.default exists tells the player and does nothing.
		if(config.getString("spawn."+name+".world") == null)
		{
			player.sendMessage(name+"은(는) 존재하지 않습니다");
			return;
		}
		else if (plugin.getServer().getWorld(config.getString("spawn."+name+".world")) == null)
		{
			player.sendMessage(name+"맵은 존재하지 않은 맵입니다");
			return;
		}
		
		else
		{
			String world = config.getString("spawn."+name+".world");
			double x = config.getDouble("spawn."+name+".x");
			double y = config.getDouble("spawn."+name+".y");
			double z = config.getDouble("spawn."+name+".z");
			// Yaw and pitch are read back through getDouble and narrowed, because Location takes
			// floats for them.
			float yaw = (float)config.getDouble("spawn."+name+".yaw");
			float pitch = (float)config.getDouble("spawn."+name+".pitch");

			player.teleport(new Location(plugin.getServer().getWorld(world), x, y, z, yaw, pitch));
		}
	
	}

}
