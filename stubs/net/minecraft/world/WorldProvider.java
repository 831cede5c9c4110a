// Stand-in for Minecraft 1.10.2: tells which dimension a world is.
package net.minecraft.world;

public class WorldProvider
{

    private final DimensionType dimension;

    public WorldProvider(final DimensionType dimension)
    {
        this.dimension = dimension;
    }

    public DimensionType func_186058_p()
    {
        return this.dimension;
    }
}
