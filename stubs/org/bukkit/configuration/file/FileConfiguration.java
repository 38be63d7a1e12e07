// Stands in for the Bukkit API (no reachable registry serves it): YAML settings on dotted paths, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.AbstractConstruct;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

public class FileConfiguration
{
    private static final Tag ITEM = new Tag("!item");
    protected Map<String, Object> root = new LinkedHashMap<>();

    /**
     * No defaults are consulted, unlike Bukkit, which falls back to the configuration's defaults
     * for a missing path.
     */
    public Object get(String path)
    {
        Object value = root;
        for (String key : path.split("\\."))
        {
            if (!(value instanceof Map))
            {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value)
    {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
        {
            if (!(section.get(keys[i]) instanceof Map))
            {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // A null value is stored under the key here, whereas Bukkit's set removes the key.
        section.put(keys[keys.length - 1], value);
    }

    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path)
    {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path)
    {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public void save(File file) throws IOException
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
        {
            yaml().dump(root, writer);
        }
    }

    /**
     * An ItemStack is written as "!item TYPE xAMOUNT" and read back as one.
     */
    static Yaml yaml()
    {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Representer representer = new Representer(options)
        {
            {
                // Bukkit stores an ItemStack as a map tagged with its class under ==, not as this
                // scalar.
                representers.put(ItemStack.class, data -> representScalar(ITEM, data.toString()));
            }
        };
        Constructor constructor = new Constructor(new LoaderOptions())
        {
            {
                yamlConstructors.put(ITEM, new AbstractConstruct()
                {
                    @Override
                    public Object construct(Node node)
                    {
                        String[] item = constructScalar((ScalarNode) node).split(" x");
                        return new ItemStack(item[0], Integer.parseInt(item[1]));
                    }
                });
            }
        };
        return new Yaml(constructor, representer, options);
    }
}
