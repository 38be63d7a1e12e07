// Stands in for the Bukkit API (no reachable registry serves it): the console or a player.
package org.bukkit.command;

public interface CommandSender
{
    void sendMessage(String message);
}
