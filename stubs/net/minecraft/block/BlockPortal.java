// Stand-in for Minecraft 1.10.2: the Nether portal block, which gives light 11.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPortal extends Block
{

    public BlockPortal()
    {
        super(11, null);
    }

    /**
     * The game's portal lighting: puts this portal into the world at pos.
     */
    public boolean func_176548_d(final World world, final BlockPos pos)
    {
        world.setBlockState(pos, this.func_176223_P());
        return true;
    }
}
