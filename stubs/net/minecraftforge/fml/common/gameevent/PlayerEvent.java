// Stand-in for Forge: events about a player's session.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{

    public static class PlayerLoggedInEvent extends PlayerEvent
    {
    }
}
