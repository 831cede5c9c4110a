// Stand-in for Minecraft 1.10.2: the dimensions a world can be.
package net.minecraft.world;

public enum DimensionType
{
    OVERWORLD, NETHER, THE_END;
}
