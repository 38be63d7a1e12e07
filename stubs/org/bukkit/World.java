// Stands in for the Bukkit API (no reachable registry serves it): a world of the server.
package org.bukkit;

public class World
{
    private final String name;

    public World(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
