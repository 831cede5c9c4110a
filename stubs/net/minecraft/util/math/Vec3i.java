// Stand-in for Minecraft 1.10.2: a whole-number vector, equal by value.
package net.minecraft.util.math;

public class Vec3i
{

    public final int x;
    public final int y;
    public final int z;

    public Vec3i(final int x, final int y, final int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (!(other instanceof Vec3i))
        {
            return false;
        }
        final Vec3i v = (Vec3i) other;
        return (this.x == v.x) && (this.y == v.y) && (this.z == v.z);
    }

    @Override
    public int hashCode()
    {
        // Minecraft hashes as (y + z * 31) * 31 + x instead.
        return (((this.x * 31) + this.y) * 31) + this.z;
    }
}
