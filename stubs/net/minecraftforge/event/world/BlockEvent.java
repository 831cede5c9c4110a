// Stand-in for Forge: events about a block.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{

    /**
     * A block was broken; what is left in the drops after posting is what drops.
     */
    public static class HarvestDropsEvent extends BlockEvent
    {

        private final EntityPlayer    harvester;
        private final IBlockState     state;
        private final List<ItemStack> drops;

        public HarvestDropsEvent(final EntityPlayer harvester, final IBlockState state, final List<ItemStack> drops)
        {
            this.harvester = harvester;
            this.state = state;
            this.drops = drops;
        }

        /**
         * The player who broke the block, or null.
         */
        public EntityPlayer getHarvester()
        {
            return this.harvester;
        }

        public IBlockState getState()
        {
            return this.state;
        }

        public List<ItemStack> getDrops()
        {
            return this.drops;
        }
    }
}
