// Stands in for the Bukkit API (no reachable registry serves it): a player is about to be moved.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this one has no destination and cannot be cancelled.
 */
public class PlayerTeleportEvent
{
    private final Player player;
    private final Location from;

    public PlayerTeleportEvent(Player player, Location from)
    {
        this.player = player;
        this.from = from;
    }

    public Player getPlayer()
    {
        return player;
    }

    public Location getFrom()
    {
        return from;
    }
}
