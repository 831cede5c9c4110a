// Stand-in for Forge: a lifecycle event the loader sends to the mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
