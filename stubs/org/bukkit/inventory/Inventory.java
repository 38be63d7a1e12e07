// Stands in for the Bukkit API (no reachable registry serves it): a titled row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class Inventory
{
    private final InventoryHolder holder;
    private final String title;
    private ItemStack[] contents;

    public Inventory(InventoryHolder holder, int size, String title)
    {
        this.holder = holder;
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public InventoryHolder getHolder()
    {
        return holder;
    }

    public ItemStack[] getContents()
    {
        return contents.clone();
    }

    public void setContents(ItemStack[] items)
    {
        // A longer array is silently cut to size here; Bukkit rejects one longer than the
        // inventory.
        contents = Arrays.copyOf(items, contents.length);
    }

    @Override
    public String toString()
    {
        Map<Integer, ItemStack> slots = new TreeMap<>();
        for (int i = 0; i < contents.length; i++)
        {
            if (contents[i] != null)
            {
                slots.put(i, contents[i]);
            }
        }
        return title + ", " + contents.length + " slots " + slots;
    }
}
