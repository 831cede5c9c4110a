// Stand-in for Minecraft 1.10.2: the bed, a foot and a head one step further along its facing.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class BlockBed extends Block
{

    public BlockBed()
    {
        super(0, null);
    }

    /**
     * Puts a bed into the world with its foot at foot and its head one step towards facing.
     */
    public void place(final World world, final BlockPos foot, final EnumFacing facing)
    {
        final Vec3i step = facing.func_176730_m();
        world.setBlockState(foot, new Half(facing, true));
        world.setBlockState(foot.func_177973_b(new Vec3i(-step.x, -step.y, -step.z)), new Half(facing, false));
    }

    @Override
    public boolean isBed(final IBlockState state, final World world, final BlockPos pos, final Entity entity)
    {
        return true;
    }

    @Override
    public boolean isBedFoot(final World world, final BlockPos pos)
    {
        return ((Half) world.func_180495_p(pos)).foot;
    }

    @Override
    public EnumFacing getBedDirection(final IBlockState state, final World world, final BlockPos pos)
    {
        return ((Half) state).facing;
    }

    /**
     * The foot of the bed, or null when a block other than air stands above the foot.
     */
    @Override
    public BlockPos getBedSpawnPosition(final IBlockState state, final World world, final BlockPos pos, final EntityPlayer player)
    {
        final Half half = (Half) state;
        final BlockPos foot = half.foot ? pos : pos.func_177973_b(half.facing.func_176730_m());
        final Block above = world.func_180495_p(foot.func_177973_b(new Vec3i(0, -1, 0))).func_177230_c();
        return above == Block.field_149771_c.func_82594_a(new ResourceLocation("air")) ? foot : null;
    }

    private class Half implements IBlockState
    {

        private final EnumFacing facing;
        private final boolean    foot;

        private Half(final EnumFacing facing, final boolean foot)
        {
            this.facing = facing;
            this.foot = foot;
        }

        @Override
        public Block func_177230_c()
        {
            return BlockBed.this;
        }
    }
}
