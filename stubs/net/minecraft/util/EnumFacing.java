// Stand-in for Minecraft 1.10.2: the horizontal directions a bed can face.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing
{
    NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i vector;

    private EnumFacing(final int x, final int y, final int z)
    {
        this.vector = new Vec3i(x, y, z);
    }

    /**
     * One step in this direction.
     */
    public Vec3i func_176730_m()
    {
        return this.vector;
    }
}
