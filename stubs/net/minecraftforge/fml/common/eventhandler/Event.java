// Stand-in for Forge: something posted on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{

    public enum Result
    {
        DENY, DEFAULT, ALLOW;
    }
}
