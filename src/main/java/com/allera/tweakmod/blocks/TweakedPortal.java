/*
 * Portal block used in place of the vanilla one: a single lazily created instance whose inherited
 * check is vetoed by Config, using netherPortalsFromNether inside the Nether and netherPortals in
 * every other dimension.
 */
package com.allera.tweakmod.blocks;

import com.allera.tweakmod.config.Config;

import net.minecraft.block.BlockPortal;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class TweakedPortal extends BlockPortal
{

    private static TweakedPortal INSTANCE = null;

    public static TweakedPortal INSTANCE()
    {
        // Creates the instance on the first call and returns the same one afterwards.
        return TweakedPortal.INSTANCE != null ? TweakedPortal.INSTANCE : (TweakedPortal.INSTANCE = new TweakedPortal());
    }

    private TweakedPortal()
    {
    }

    public TweakedPortal init()
    {
        this.setRegistryName(new ResourceLocation("usefultweaks:portal"));
        this.func_149663_c(this.getRegistryName().toString());
        return this;
    }

    @Override
    public boolean func_176548_d(final World worldIn, final BlockPos pos)
    {
        // When the flag for the current dimension is false the result is false without calling
        // super; when it is true, the inherited check decides.
        return ((worldIn.field_73011_w.func_186058_p() == DimensionType.NETHER) ? !Config.instance().netherPortalsFromNether //
                : !Config.instance().netherPortals) //
                ? false : super.func_176548_d(worldIn, pos);
    }

}
