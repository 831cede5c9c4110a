// Stand-in for Minecraft 1.10.2: a chat message of plain text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{

    private final String text;

    public TextComponentString(final String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return this.text;
    }
}
