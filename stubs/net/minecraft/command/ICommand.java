// Stand-in for Minecraft 1.10.2: a command the server runs by name.
package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public interface ICommand extends Comparable<ICommand>
{

    /**
     * The name it is typed as.
     */
    String func_71517_b();

    /**
     * Its usage line.
     */
    String func_71518_a(ICommandSender sender);

    /**
     * Other names it is typed as.
     */
    List<String> func_71514_a();

    /**
     * Runs it with the words typed after its name.
     */
    void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    /**
     * Whether the sender may run it.
     */
    boolean func_184882_a(MinecraftServer server, ICommandSender sender);

    /**
     * Completions for the last word typed.
     */
    List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    /**
     * Whether the argument at index is a player name.
     */
    boolean func_82358_a(String[] args, int index);
}
