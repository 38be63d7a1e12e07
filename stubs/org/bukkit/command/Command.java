// Stands in for the Bukkit API (no reachable registry serves it): a server command.
package org.bukkit.command;

public class Command
{
}
