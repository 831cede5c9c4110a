// Stand-in for Minecraft 1.10.2: the block registry, blocks by name in the order they were registered.
package net.minecraft.block;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class BlockRegistry implements Iterable<Block>
{

    private final Map<ResourceLocation, Block> blocks = new LinkedHashMap<ResourceLocation, Block>();

    /**
     * Registers the block under the name, in place of any block already registered there.
     */
    public void register(final ResourceLocation name, final Block block)
    {
        this.blocks.put(name, block);
    }

    public boolean func_148741_d(final ResourceLocation name)
    {
        return this.blocks.containsKey(name);
    }

    public Block func_82594_a(final ResourceLocation name)
    {
        return this.blocks.get(name);
    }

    /**
     * The name the block is registered under, or null.
     */
    public ResourceLocation func_177774_c(final Block block)
    {
        for (final Map.Entry<ResourceLocation, Block> entry : this.blocks.entrySet())
        {
            if (entry.getValue() == block)
            {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Iterator<Block> iterator()
    {
        return this.blocks.values().iterator();
    }
}
