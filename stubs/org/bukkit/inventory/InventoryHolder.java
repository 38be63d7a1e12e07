// Stands in for the Bukkit API (no reachable registry serves it): what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder
{
    Inventory getInventory();
}
