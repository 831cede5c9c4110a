/*
 * Acts as the Forge mod entry point: every lifecycle handler and every subscribed game event is
 * forwarded unchanged to the side-specific proxy, so the real behaviour lives in whichever proxy
 * Forge injects. Pre-initialisation also puts this object on the Forge event bus, which is what
 * makes the subscribed handlers fire, and substitutes the vanilla portal block with TweakedPortal.
 * Two helpers read Config: a tool-class test on item stacks, and a lighting pass that rewrites
 * block light levels from the configured map and, in whitelist mode, dims every other lit block.
 */
package com.allera.tweakmod;

import com.allera.tweakmod.blocks.TweakedPortal;
import com.allera.tweakmod.config.Config;
import com.allera.tweakmod.config.ItemConfigHelper;
import com.allera.tweakmod.shared.SharedProxy;
import com.allera.tweakmod.shared.info.Reference;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ExistingSubstitutionException;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, //
dependencies = Reference.DEPENDENCIES,  //
acceptedMinecraftVersions = Reference.ACCEPTED_MINECRAFT_VERSIONS, //
acceptableRemoteVersions = Reference.ACCEPTABLE_REMOTE_VERSIONS)
@Mod.EventBusSubscriber
public class UsefulTweaks
{

    @Mod.Instance
    public static UsefulTweaks                                   instance;

    /**
     * Forge injects a ServerProxy or ClientProxy here depending on the running side, and every
     * handler below dereferences it.
     */
    @SidedProxy(serverSide = "com.allera.tweakmod.server.ServerProxy", clientSide = "com.allera.tweakmod.client.ClientProxy")
    public static SharedProxy sharedProxy;

    /**
     * Handles the same post-initialisation event as postInit, so both proxy hooks, modsLoaded and
     * postInit, are invoked for it.
     */
    @Mod.EventHandler
    public void modsLoaded(final FMLPostInitializationEvent evt)
    {
        UsefulTweaks.sharedProxy.modsLoaded(evt);
    }

    @Mod.EventHandler
    public void preInit(final FMLPreInitializationEvent e)
    {
        UsefulTweaks.sharedProxy.preInit(e);
        // Registering the instance is what delivers the @SubscribeEvent methods below; without it
        // none of them would be called.
        MinecraftForge.EVENT_BUS.register(this);
        try
        {
            // Replaces the block registered as minecraft:portal with the TweakedPortal singleton
            // after init() names it; if a substitution for that name already exists, the exception
            // is only printed and this substitution is not applied.
            GameRegistry.addSubstitutionAlias("minecraft:portal", GameRegistry.Type.BLOCK, TweakedPortal.INSTANCE().init());
        }
        catch (final ExistingSubstitutionException e1)
        {
            e1.printStackTrace();
        }
    }

    @Mod.EventHandler
    public void init(final FMLInitializationEvent e)
    {
        UsefulTweaks.sharedProxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(final FMLPostInitializationEvent e)
    {
        UsefulTweaks.sharedProxy.postInit(e);
    }

    @Mod.EventHandler
    public void serverLoad(final FMLServerStartingEvent e)
    {
        UsefulTweaks.sharedProxy.serverLoad(e);
    }

    @Mod.EventHandler
    public void serverStop(final FMLServerStoppingEvent e)
    {
        UsefulTweaks.sharedProxy.serverStop(e);
    }

    /* Block Destruction */
    @SubscribeEvent
    public void onExplosionDetonate(final ExplosionEvent.Detonate event)
    {
        UsefulTweaks.sharedProxy.onExplosionDetonate(event);
    }

    @SubscribeEvent
    public void onBlockHarvest(final BlockEvent.HarvestDropsEvent event)
    {
        UsefulTweaks.sharedProxy.onBlockHarvest(event);
    }

    @SubscribeEvent
    public void onPlayerLeftClickBlock(final PlayerInteractEvent.LeftClickBlock event)
    {
        UsefulTweaks.sharedProxy.onPlayerLeftClickBlock(event);
    }

    @SubscribeEvent
    public void onLivingHurt(final LivingHurtEvent event)
    {
        UsefulTweaks.sharedProxy.onLivingHurt(event);
    }

    /* Permission Override */

    @SubscribeEvent
    public void onPlayerRightClickBlock(final PlayerInteractEvent.RightClickBlock event)
    {
        UsefulTweaks.sharedProxy.onPlayerRightClickBlock(event);
    }

    /* Player Spawn */
    @SubscribeEvent
    public void onPlayerJoin(final PlayerEvent.PlayerLoggedInEvent event)
    {
        UsefulTweaks.sharedProxy.onPlayerJoin(event);
    }

    @SubscribeEvent
    public void onEntityConstruct(final EntityEvent.EntityConstructing event)
    {
        UsefulTweaks.sharedProxy.onEntityConstruct(event);
    }

    /**
     * Returns true only when both arguments are non-null, the item's func_77616_k check passes for
     * the stack, and one of the item's tool classes equals type ignoring case, so "Pickaxe"
     * matches "pickaxe".
     */
    public boolean hasToolType(final String type, final ItemStack item)
    {
        if ((item == null) || (type == null) || !item.func_77973_b().func_77616_k(item))
        {
            return false;
        }
        for (final String s : item.func_77973_b().getToolClasses(item))
        {
            if (type.equalsIgnoreCase(s))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts a 0-15 light level to a fraction of 15, e.g. 15 gives 1.0 and 6 gives 0.4; negative
     * inputs stay negative.
     */
    public float scaleValue(final int val)
    {
        return val / 15.0f;
    }

    public void modifyLightingValues()
    {
        System.out.println("Modify lighting");
        // Collects every configured block found in the registry, whatever its value, so the
        // whitelist pass below leaves configured blocks alone.
        final ArrayList<ResourceLocation> skipList = new ArrayList<ResourceLocation>();
        for (final Map.Entry<ItemConfigHelper.ItemData, Integer> entry : Config.instance().lightingMap.getDataMap().entrySet())
        {
            System.out.println("Looking for " + entry.getKey().toString());
            final ResourceLocation loc = new ResourceLocation(entry.getKey().toString());
            if (Block.field_149771_c.func_148741_d(loc))
            {
                System.out.println("Found " + entry.getKey().toString() + " = " + loc.func_110623_a());
                skipList.add(loc);
                // A negative configured value scales to a negative light and is skipped below, so
                // the block keeps its level; a value of 10 becomes about 0.667.
                final float light = scaleValue(entry.getValue());
                final Block b = Block.field_149771_c.func_82594_a(loc);
                // Compares the raw configured integer with the block's current level for its
                // default state, so a block already at that level is not set again.
                if ((light >= 0) && (entry.getValue() != b.func_149750_m(b.func_176223_P())))
                {
                    b.func_149715_a(light);
                }
            }
        }
        // In whitelist mode, every other block brighter than the baseline is darkened to it
        if (Config.instance().whitelist)
        {
            for (final Block b : Block.field_149771_c)
            {
                if ((b != null) && //
                        !skipList.contains(Block.field_149771_c.func_177774_c(b)) && //
                        (b.func_149750_m(b.func_176223_P()) > Config.instance().baseline))
                {
                    System.out.println("Darkening Block - " + b.func_149739_a());
                    // The baseline is stored as a 0-15 level and scaled the same way, e.g. a
                    // baseline of 3 sets 0.2.
                    b.func_149715_a(scaleValue(Config.instance().baseline));
                }
            }
        }
    }
}
