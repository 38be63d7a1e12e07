// Stands in for the Bukkit API (no reachable registry serves it): an amount of one item type.
package org.bukkit.inventory;

public class ItemStack
{
    private final String type;
    private final int amount;

    public ItemStack(String type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString()
    {
        // Bukkit prints ItemStack{TYPE x AMOUNT}; the YAML tag reads back only this form.
        return type + " x" + amount;
    }
}
