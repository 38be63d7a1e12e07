/*
 * Constructing it creates one Back, SetSpawn, Spawn and Bag instance each and keeps no reference
 * to them.
 */
package com.tellarel.lugas.system;

import com.tellarel.lugas.commands.Back;
import com.tellarel.lugas.commands.Bag;
import com.tellarel.lugas.commands.SetSpawn;
import com.tellarel.lugas.commands.Spawn;

public class CommandExcuter
{
    public CommandExcuter()
    {
        new Back();
        new SetSpawn();
        new Spawn();
        new Bag();
    }
}
