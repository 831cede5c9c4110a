// Stand-in for Minecraft 1.10.2: the formatting prefix put before tooltip and chat text.
package net.minecraft.util.text;

public enum TextFormatting
{
    DARK_PURPLE('5');

    private final char code;

    private TextFormatting(final char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + this.code;
    }
}
