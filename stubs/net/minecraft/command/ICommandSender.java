// Stand-in for Minecraft 1.10.2: whoever runs a command and gets its answers.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender
{

    void func_145747_a(ITextComponent message);
}
