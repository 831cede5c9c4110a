// Stand-in for Forge: events about an entity.
package net.minecraftforge.event.entity;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event
{

    public static class EntityConstructing extends EntityEvent
    {
    }
}
