// Stand-in for Minecraft 1.10.2: what stands at a position in a world.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState
{

    Block func_177230_c();
}
