// Stands in for the Bukkit API (no reachable registry serves it): a player on the stand-in server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender
{
    private final String name;
    private final Server server;
    private Location location;
    private InventoryView view;

    public Player(String name, Location location, Server server)
    {
        this.name = name;
        this.location = location;
        this.server = server;
    }

    public String getName()
    {
        return name;
    }

    public UUID getUniqueId()
    {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public Location getLocation()
    {
        return location;
    }

    public void teleport(Location to)
    {
        // The event carries only the origin and cannot stop the move, unlike Bukkit's cancellable
        // PlayerTeleportEvent, which also holds the destination.
        server.getPluginManager().callEvent(new PlayerTeleportEvent(this, location));
        location = to;
    }

    public void respawn(Location at)
    {
        location = at;
    }

    public void openInventory(Inventory inventory)
    {
        view = new InventoryView(inventory);
        server.getConsoleSender().sendMessage(name + " opens " + inventory);
    }

    public InventoryView getOpenInventory()
    {
        return view;
    }

    public void closeInventory()
    {
        if (view != null)
        {
            server.getPluginManager().callEvent(new InventoryCloseEvent(this, view));
            view = null;
        }
    }

    @Override
    public void sendMessage(String message)
    {
        server.getConsoleSender().sendMessage("[" + name + "] " + message);
    }
}
