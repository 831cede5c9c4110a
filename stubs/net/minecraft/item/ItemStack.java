// Stand-in for Minecraft 1.10.2: a stack of one item.
package net.minecraft.item;

public class ItemStack
{

    private final Item item;

    public ItemStack(final Item item)
    {
        this.item = item;
    }

    public Item func_77973_b()
    {
        return this.item;
    }
}
