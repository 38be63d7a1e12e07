// Stands in for the Bukkit API (no reachable registry serves it): a loaded plugin.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin
{
    File getDataFolder();

    Server getServer();
}
