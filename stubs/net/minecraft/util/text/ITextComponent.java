// Stand-in for Minecraft 1.10.2: a chat message; toString() gives its text.
package net.minecraft.util.text;

public interface ITextComponent
{
}
