// Stand-in for Forge: the lifecycle event sent once the server runs, to register its commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{

    private final MinecraftServer server;

    public FMLServerStartingEvent(final MinecraftServer server)
    {
        this.server = server;
    }

    public void registerServerCommand(final ICommand command)
    {
        this.server.addCommand(command);
    }
}
