/*
 * Constructing it creates one JoinEvent, QuitEvent, TpEvent and DeathEvent instance each, in that
 * order, and keeps no reference to any.
 */
package com.tellarel.lugas.system;

import com.tellarel.lugas.events.DeathEvent;
import com.tellarel.lugas.events.JoinEvent;
import com.tellarel.lugas.events.QuitEvent;
import com.tellarel.lugas.events.TpEvent;

public class EventExcuter
{
    public EventExcuter()
    {
        new JoinEvent();
        new QuitEvent();
        new TpEvent();
        new DeathEvent();
    }
}
