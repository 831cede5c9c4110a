// Stand-in for Minecraft 1.10.2: a command that failed, with the message its sender gets.
package net.minecraft.command;

public class CommandException extends Exception
{

    private static final long serialVersionUID = 1L;

    public CommandException(final String message)
    {
        super(message);
    }
}
