/*
 * Opens a bag inventory for a player who runs the bag command; console senders are refused with a
 * message.
 */
package com.tellarel.lugas.commands;

import com.tellarel.lugas.Main;
import com.tellarel.lugas.inventory.BagInventory;
import com.tellarel.lugas.utils.Util;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bag implements CommandExecutor{
	
	private Main plugin = Main.getPlugin(Main.class);
	
	public Bag()
	{
		plugin.getCommand("bag").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player)) 	
		{			
			sender.sendMessage(Util.color("&c[Server] 콘솔에서는 해당 명령어를 실행할 수 없습니다"));			
			return true;
			
		}		
		Player player = (Player)sender;		
		// A new BagInventory is built on every call, so nothing is kept here between uses.
		BagInventory bag = new BagInventory(player);
		bag.openInventory();	
		
		return true;		
	}
	
}
