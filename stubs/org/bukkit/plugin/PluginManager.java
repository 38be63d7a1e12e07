// Stands in for the Bukkit API (no reachable registry serves it): hands events to listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin)
    {
        listeners.add(listener);
    }

    public void unregisterEvents(Listener listener)
    {
        listeners.remove(listener);
    }

    public void callEvent(Object event)
    {
        for (Listener listener : new ArrayList<>(listeners))
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        // A handler's exception is rethrown, skipping later handlers, whereas
                        // Bukkit logs it and goes on.
                        throw new RuntimeException(e.getCause() == null ? e : e.getCause());
                    }
                }
            }
        }
    }
}
