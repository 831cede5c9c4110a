// Stand-in for Minecraft 1.10.2: a kind of block, and the block registry the game fills before mods load.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{

    public static final BlockRegistry field_149771_c = new BlockRegistry();

    static
    {
        Block.register("air", new Block(0, null));
        Block.register("torch", new Block(14, null));
        Block.register("fire", new Block(15, null));
        Block.register("lava", new Block(15, null));
        Block.register("flowing_lava", new Block(15, null));
        Block.register("pumpkin", new Block(0, null));
        Block.register("lit_pumpkin", new Block(15, null));
        Block.register("glowstone", new Block(15, null));
        Block.register("brown_mushroom", new Block(1, null));
        Block.register("portal", new BlockPortal());
        Block.register("stone", new Block(0, "pickaxe"));
        Block.register("log", new Block(0, "axe"));
        Block.register("dirt", new Block(0, "shovel"));
        Block.register("bed", new BlockBed());
    }

    private final IBlockState defaultState = () -> this;
    private final String       harvestTool;
    private int                lightValue;
    private ResourceLocation   registryName;
    private String             unlocalizedName;

    protected Block(final int lightValue, final String harvestTool)
    {
        this.lightValue = lightValue;
        this.harvestTool = harvestTool;
    }

    private static void register(final String name, final Block block)
    {
        block.setRegistryName(new ResourceLocation(name));
        block.func_149663_c(name);
        Block.field_149771_c.register(block.getRegistryName(), block);
    }

    public void setRegistryName(final ResourceLocation name)
    {
        this.registryName = name;
    }

    public ResourceLocation getRegistryName()
    {
        return this.registryName;
    }

    public void func_149663_c(final String name)
    {
        this.unlocalizedName = name;
    }

    /**
     * Returns the name as set; the real Block puts "tile." in front of it.
     */
    public String func_149739_a()
    {
        return this.unlocalizedName;
    }

    /**
     * Sets the light value from a fraction of full light, so 0.4 gives 6 of 15.
     */
    public void func_149715_a(final float f)
    {
        // Returns nothing here, while the real method returns the block itself.
        this.lightValue = (int) (15 * f);
    }

    public int func_149750_m(final IBlockState state)
    {
        return this.lightValue;
    }

    public IBlockState func_176223_P()
    {
        return this.defaultState;
    }

    public String getHarvestTool(final IBlockState state)
    {
        return this.harvestTool;
    }

    public boolean isBed(final IBlockState state, final World world, final BlockPos pos, final Entity entity)
    {
        return false;
    }

    public boolean isBedFoot(final World world, final BlockPos pos)
    {
        return false;
    }

    public EnumFacing getBedDirection(final IBlockState state, final World world, final BlockPos pos)
    {
        return null;
    }

    /**
     * Always null in this stub; Forge's default instead searches near the bed for a safe spot to
     * stand.
     */
    public BlockPos getBedSpawnPosition(final IBlockState state, final World world, final BlockPos pos, final EntityPlayer player)
    {
        return null;
    }
}
