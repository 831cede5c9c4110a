// Stand-in for Forge: events about an explosion.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{

    /**
     * A blast is about to destroy blocks; what is left in the affected list is what it destroys.
     */
    public static class Detonate extends ExplosionEvent
    {

        private final World          world;
        private final List<BlockPos> affectedBlocks;

        public Detonate(final World world, final List<BlockPos> affectedBlocks)
        {
            this.world = world;
            this.affectedBlocks = affectedBlocks;
        }

        public World getWorld()
        {
            return this.world;
        }

        public List<BlockPos> getAffectedBlocks()
        {
            return this.affectedBlocks;
        }
    }
}
