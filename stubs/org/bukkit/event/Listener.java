// Stands in for the Bukkit API (no reachable registry serves it): a holder of event methods.
package org.bukkit.event;

public interface Listener
{
}
