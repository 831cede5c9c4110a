// Stand-in for Minecraft 1.10.2: a world of block states by position, air where nothing was put.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class World
{

    /**
     * True on a client (remote) world.
     */
    public final boolean                    field_72995_K;
    public final WorldProvider              field_73011_w;
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();

    public World(final DimensionType dimension, final boolean remote)
    {
        this.field_73011_w = new WorldProvider(dimension);
        this.field_72995_K = remote;
    }

    public IBlockState func_180495_p(final BlockPos pos)
    {
        final IBlockState state = this.states.get(pos);
        return state != null ? state : Block.field_149771_c.func_82594_a(new ResourceLocation("air")).func_176223_P();
    }

    public void setBlockState(final BlockPos pos, final IBlockState state)
    {
        // Unlike Minecraft's, this returns nothing and skips lighting, neighbour updates and
        // height checks.
        this.states.put(pos, state);
    }
}
