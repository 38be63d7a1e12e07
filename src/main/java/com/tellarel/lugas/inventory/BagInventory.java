package com.tellarel.lugas.inventory;

import com.tellarel.lugas.Main;
import com.tellarel.lugas.utils.Util;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class BagInventory implements InventoryHolder, Listener
{
    private Plugin plugin = Main.getPlugin(Main.class);
    private Inventory inv;
    private FileConfiguration userConfig;
    private FileConfiguration bagconfig;
    private Player player;

    private int bagSize;

    public BagInventory(Player player)
    {
        // Each instance registers itself as a listener until its own inventory closes, so the close
        // handler below runs for every inventory close on the server while this bag is open.
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.userConfig = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "users/"+player.getUniqueId()+".yml"));
        this.bagconfig = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "bags/"+player.getUniqueId()+".yml"));

        // Bag level is the row count, capped at 6 rows of 9 slots
        this.bagSize = (userConfig.getInt("bag.level") > 6 ? 6 : userConfig.getInt("bag.level")) * 9;
        
        // Size is bagSize slots, always a multiple of 9; level 3 gives 27 slots and any level
        // above 6 gives 54.
        this.inv = Bukkit.createInventory(this, bagSize, Util.color("&f&l[&6&l가방&f&l]"));

        this.player = player;
    }

    @Override
    public Inventory getInventory()
    {
        return this.inv;
    }

    public void initInventory()
    {
        try {
            // Reads the same "list" key that onInventoryClose writes, so a bag reopens with what
            // it held when last closed.
            this.inv.setContents(((List<ItemStack>) this.bagconfig.get("list")).toArray(new ItemStack[0]));
        } catch (Exception e) {
            
        }
    }

    public void openInventory()
    {
        // Reloads from the bag file on every open, replacing whatever the inventory held in
        // memory.
        initInventory();
        this.player.openInventory(inv);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event)
    {
        // Compares by identity, so only the close of this instance's own inventory is saved.
        if (event.getView().getTopInventory().getHolder() != this)
            return;
        HandlerList.unregisterAll(this);
        
        Player player = (Player)event.getPlayer();
        // Stores the full contents array, empty slots included, so slot positions survive the
        // round trip.
        this.bagconfig.set("list", this.inv.getContents());
        Util.saveConfig(bagconfig, plugin.getDataFolder()+"/bags/"+player.getUniqueId()+".yml");
    }
}
