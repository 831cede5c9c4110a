/*
 * Loads the mod on the client side with its own config folder, then posts tooltip events for three
 * items and checks the lines the handlers leave. Listed tools gain a crafting note and have their
 * attack damage shown as 1, and an unlisted weapon keeps its tooltip unchanged.
 */
package com.allera.tweakmod;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

/**
 * The mod as the client loads it, with the tooltip addon its proxy registers.
 */
public class ClientTooltipTest
{

    private static List<String> tooltip(final Item item, final String... lines)
    {
        // The lines are copied into an ArrayList because the handler inserts and replaces lines in
        // place, which the fixed-size list from Arrays.asList would refuse.
        final List<String> tooltip = new ArrayList<String>(Arrays.asList(lines));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), tooltip));
        return tooltip;
    }

    @Test
    public void listedItemsAreMarkedForCraftingWithOneDamage() throws Exception
    {
        // The config folder is set before loadMod so the mod reads and writes its config there;
        // true picks the client side.
        System.setProperty("fml.configDir", "target/test-config/client");
        Loader.instance().loadMod(UsefulTweaks.class, true);

        final String note = "\u00a75This item is only useful for crafting.";
        // The blank line after the name becomes the note and 7 damage becomes 1; the hoe has no
        // blank line, so the note is inserted after its name instead.
        assertEquals(Arrays.asList("Wooden Pickaxe", note, " 1 Attack Damage"),
                tooltip(new Item("minecraft:wooden_pickaxe", true, "pickaxe"), "Wooden Pickaxe", " ", " 7 Attack Damage"));
        assertEquals(Arrays.asList("Wooden Hoe", note, "Tilled"), tooltip(new Item("minecraft:wooden_hoe", true), "Wooden Hoe", "Tilled"));
        assertEquals(Arrays.asList("Stone Sword", " 7 Attack Damage"), tooltip(new Item("minecraft:stone_sword", true), "Stone Sword", " 7 Attack Damage"));
    }
}
