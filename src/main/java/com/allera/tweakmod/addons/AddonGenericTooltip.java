/*
 * Rewrites item tooltips from the tool and weapon lists in Config, matching each stack's item
 * registry name case-insensitively. Items in the axe, pickaxe or hoe lists, and listed weapons
 * with no tool classes, get a crafting-only line at position 1; listed weapons also have their
 * attack damage line replaced with a fixed value of 1.
 */
package com.allera.tweakmod.addons;

import com.allera.tweakmod.config.Config;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AddonGenericTooltip
{

    @SubscribeEvent
    public void onToolTip(final ItemTooltipEvent event)
    {
        boolean useless = false;
        boolean uselessWeapon = false;

        final String uselessMessage = "This item is only useful for crafting.";

        for (final String s : Config.instance().uselessAxeList)
        {
            if (s.equalsIgnoreCase(event.getItemStack().func_77973_b().getRegistryName().toString()))
            {
                useless = true;
                break;
            }
        }
        for (final String s : Config.instance().uselessPickList)
        {
            if (s.equalsIgnoreCase(event.getItemStack().func_77973_b().getRegistryName().toString()))
            {
                useless = true;
                break;
            }
        }
        for (final String s : Config.instance().uselessHoeList)
        {
            if (s.equalsIgnoreCase(event.getItemStack().func_77973_b().getRegistryName().toString()))
            {
                useless = true;
                break;
            }
        }

        for (final String s : Config.instance().uselessWeaponList)
        {
            if (s.equalsIgnoreCase(event.getItemStack().func_77973_b().getRegistryName().toString()))
            {
                // Listed weapons that are also tools keep their tool use, so only weapons without
                // tool classes get the crafting-only line.
                if (!useless && event.getItemStack().func_77973_b().getToolClasses(event.getItemStack()).isEmpty())
                {
                    useless = true;
                }
                uselessWeapon = true;
                break;
            }
        }

        // Requires at least two lines so index 1 exists; a blank line there is dropped before the
        // message is inserted just under the first line, so the spacing does not grow.
        if (useless && (event.getToolTip().size() >= 2))
        {
            if (event.getToolTip().get(1).trim().isEmpty())
            {
                event.getToolTip().remove(1);
            }
            event.getToolTip().add(1, TextFormatting.DARK_PURPLE.toString() + uselessMessage);
        }

        if (uselessWeapon)
        {
            // Find the attack damage line by parsing the tooltip text
            int line = 0;
            boolean found = false;
            for (line = 0; line < event.getToolTip().size(); line++)
            {
                // A line such as " 7 Attack Damage" becomes "7 attack damage", splits into three
                // words, parses 7 as a number and joins the rest to attackdamage, which matches;
                // lines without three words or a numeric first word are skipped.
                final String s = event.getToolTip().get(line).trim().toLowerCase();
                final String[] lineElems = s.split(" ");
                if (lineElems.length == 3)
                {
                    try
                    {
                        Double.parseDouble(lineElems[0]);
                    }
                    catch (final Exception e)
                    {
                        continue;
                    }

                    if ((lineElems[1] + lineElems[2]).replaceAll(" ", "").equalsIgnoreCase("attackdamage"))
                    {
                        found = true;
                        break;
                    }
                }
            }
            if (found)
            {
                // line still holds the matched index because the loop broke there, so the
                // replacement lands in the same position.
                event.getToolTip().remove(line);
                event.getToolTip().add(line, " 1 Attack Damage");
            }
            return;
        }

    }
}
