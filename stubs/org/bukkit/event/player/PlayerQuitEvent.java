// Stands in for the Bukkit API (no reachable registry serves it): a player quits.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent
{
    private final Player player;
    private String message;

    public PlayerQuitEvent(Player player, String message)
    {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer()
    {
        return player;
    }

    public String getQuitMessage()
    {
        return message;
    }

    public void setQuitMessage(String message)
    {
        this.message = message;
    }
}
