// Stands in for the Bukkit API (no reachable registry serves it): settings loaded from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class YamlConfiguration extends FileConfiguration
{
    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists())
        {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
            {
                Map<String, Object> loaded = yaml().load(reader);
                if (loaded != null)
                {
                    config.root = loaded;
                }
            }
            catch (IOException e)
            {
                // A read error is thrown here, where Bukkit logs it and returns the empty
                // configuration.
                throw new RuntimeException(e);
            }
        }
        return config;
    }
}
