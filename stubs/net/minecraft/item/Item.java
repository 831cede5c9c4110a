// Stand-in for Minecraft 1.10.2: a kind of item, with its tool classes when it is a tool or weapon.
package net.minecraft.item;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Item
{

    private final ResourceLocation registryName;
    private final boolean          tool;
    private final Set<String>      toolClasses;

    public Item(final String registryName, final boolean tool, final String... toolClasses)
    {
        this.registryName = new ResourceLocation(registryName);
        this.tool = tool;
        this.toolClasses = new HashSet<String>(Arrays.asList(toolClasses));
    }

    public ResourceLocation getRegistryName()
    {
        return this.registryName;
    }

    public Set<String> getToolClasses(final ItemStack stack)
    {
        return this.toolClasses;
    }

    /**
     * Whether this is a tool or weapon at all.
     */
    public boolean func_77616_k(final ItemStack stack)
    {
        return this.tool;
    }
}
