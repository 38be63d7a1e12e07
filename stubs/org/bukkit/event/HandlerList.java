// Stands in for the Bukkit API (no reachable registry serves it): takes a listener off the running server.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList
{
    public static void unregisterAll(Listener listener)
    {
        Bukkit.getServer().getPluginManager().unregisterEvents(listener);
    }
}
