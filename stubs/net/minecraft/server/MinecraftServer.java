// Stand-in for Minecraft 1.10.2: the running server, its console and the commands registered at start.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class MinecraftServer implements ICommandSender
{

    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public void addCommand(final ICommand command)
    {
        this.commands.put(command.func_71517_b(), command);
    }

    /**
     * Runs a typed line: the first word, with or without a leading "/", names the command and the
     * rest are its arguments.
     */
    public void executeCommand(final ICommandSender sender, final String line)
    {
        final String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        final ICommand command = this.commands.get(words[0]);
        if (command == null)
        {
            sender.func_145747_a(new TextComponentString("Unknown command: " + words[0]));
        }
        else if (!command.func_184882_a(this, sender))
        {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
        }
        else
        {
            try
            {
                command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
            }
            catch (final CommandException e)
            {
                sender.func_145747_a(new TextComponentString(e.getMessage()));
            }
        }
    }

    /**
     * The console prints each message it receives on its own line.
     */
    @Override
    public void func_145747_a(final ITextComponent message)
    {
        System.out.println(message);
    }
}
