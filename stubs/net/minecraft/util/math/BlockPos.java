// Stand-in for Minecraft 1.10.2: a block's position in a world.
package net.minecraft.util.math;

public class BlockPos extends Vec3i
{

    public BlockPos(final int x, final int y, final int z)
    {
        super(x, y, z);
    }

    /**
     * This position less the vector.
     */
    public BlockPos func_177973_b(final Vec3i v)
    {
        return new BlockPos(this.x - v.x, this.y - v.y, this.z - v.z);
    }
}
