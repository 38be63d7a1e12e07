// Stands in for the Bukkit API (no reachable registry serves it): the static way to the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit
{
    static Server server;

    public static Server getServer()
    {
        return server;
    }

    public static CommandSender getConsoleSender()
    {
        return server.getConsoleSender();
    }

    /**
     * Any size is accepted here; Bukkit requires a multiple of 9 up to 54.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title)
    {
        return new Inventory(owner, size, title);
    }
}
