// Stand-in for Forge: lets a mod put its own block in place of a registered one.
package net.minecraftforge.fml.common.registry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{

    private static final Set<ResourceLocation> substituted = new HashSet<ResourceLocation>();

    public enum Type
    {
        BLOCK;
    }

    /**
     * From now on the block registry answers name with the given block.
     */
    public static void addSubstitutionAlias(final String name, final Type type, final Object block) throws ExistingSubstitutionException
    {
        final ResourceLocation location = new ResourceLocation(name);
        if (!GameRegistry.substituted.add(location))
        {
            throw new ExistingSubstitutionException(name);
        }
        Block.field_149771_c.register(location, (Block) block);
    }
}
