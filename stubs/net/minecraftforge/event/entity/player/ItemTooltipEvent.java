// Stand-in for Forge: an item's tooltip is about to be shown; the lines left after posting are shown.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event
{

    private final ItemStack    stack;
    private final List<String> toolTip;

    public ItemTooltipEvent(final ItemStack stack, final List<String> toolTip)
    {
        this.stack = stack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack()
    {
        return this.stack;
    }

    public List<String> getToolTip()
    {
        return this.toolTip;
    }
}
