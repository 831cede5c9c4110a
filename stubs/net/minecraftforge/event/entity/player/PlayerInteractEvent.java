// Stand-in for Forge: a player clicks a block; the use-item result decides whether the click goes on.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event
{

    private final EntityPlayer player;
    private final World        world;
    private final BlockPos     pos;
    private final ItemStack    stack;
    /**
     * Forge keeps this on each click subclass beside a use-block result, and those events can be
     * cancelled, but this stub has only the use-item result.
     */
    private Event.Result       useItem = Event.Result.DEFAULT;

    public PlayerInteractEvent(final EntityPlayer player, final World world, final BlockPos pos, final ItemStack stack)
    {
        this.player = player;
        this.world = world;
        this.pos = pos;
        this.stack = stack;
    }

    public EntityPlayer getEntityPlayer()
    {
        return this.player;
    }

    public World getWorld()
    {
        return this.world;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public ItemStack getItemStack()
    {
        return this.stack;
    }

    public Event.Result getUseItem()
    {
        return this.useItem;
    }

    public void setUseItem(final Event.Result useItem)
    {
        this.useItem = useItem;
    }

    public static class LeftClickBlock extends PlayerInteractEvent
    {

        public LeftClickBlock(final EntityPlayer player, final World world, final BlockPos pos, final ItemStack stack)
        {
            super(player, world, pos, stack);
        }
    }

    public static class RightClickBlock extends PlayerInteractEvent
    {

        public RightClickBlock(final EntityPlayer player, final World world, final BlockPos pos, final ItemStack stack)
        {
            super(player, world, pos, stack);
        }
    }
}
