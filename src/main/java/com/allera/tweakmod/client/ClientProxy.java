/*
 * Client-side proxy that runs the shared pre-initialisation and then registers the tooltip handler
 * on the event bus.
 */
package com.allera.tweakmod.client;

import com.allera.tweakmod.addons.AddonGenericTooltip;
import com.allera.tweakmod.shared.SharedProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends SharedProxy
{

    @Override
    public void preInit(final FMLPreInitializationEvent event)
    {
        super.preInit(event);
        MinecraftForge.EVENT_BUS.register(new AddonGenericTooltip());
    }

}
