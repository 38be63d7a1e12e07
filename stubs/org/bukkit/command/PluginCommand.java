// Stands in for the Bukkit API (no reachable registry serves it): a command named in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command
{
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    /**
     * Unlike Bukkit, a false result sends no usage message, and an unset executor throws instead
     * of falling back to the plugin.
     */
    public boolean execute(CommandSender sender, String label, String[] args)
    {
        return executor.onCommand(sender, this, label, args);
    }
}
