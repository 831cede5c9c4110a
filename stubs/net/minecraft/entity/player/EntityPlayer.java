// Stand-in for Minecraft 1.10.2: a player with a position, an item in hand, a bed spawn and an operator level.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class EntityPlayer extends Entity implements ICommandSender
{

    /**
     * The chat messages this player received, oldest first.
     */
    public final List<ITextComponent> messages = new ArrayList<ITextComponent>();
    private final BlockPos             position;
    private final ItemStack            heldItem;
    private final int                  permissionLevel;
    private BlockPos                   bedLocation;

    public EntityPlayer(final BlockPos position, final ItemStack heldItem, final int permissionLevel)
    {
        this.position = position;
        this.heldItem = heldItem;
        this.permissionLevel = permissionLevel;
    }

    /**
     * The stack in the main hand, null for an empty hand.
     */
    public ItemStack func_184614_ca()
    {
        return this.heldItem;
    }

    public BlockPos func_180425_c()
    {
        return this.position;
    }

    public BlockPos func_180470_cg()
    {
        return this.bedLocation;
    }

    public void func_180473_a(final BlockPos pos, final boolean forced)
    {
        this.bedLocation = pos;
    }

    @Override
    public void func_145747_a(final ITextComponent message)
    {
        this.messages.add(message);
    }

    public boolean func_70003_b(final int level, final String command)
    {
        return this.permissionLevel >= level;
    }
}
