// Stand-in for Forge's mod loader, the host's part: the config folder, loading a mod on a side and its lifecycle events.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

public class Loader
{

    private static final Loader INSTANCE = new Loader();
    private final List<Object>  mods     = new ArrayList<Object>();

    public static Loader instance()
    {
        return Loader.INSTANCE;
    }

    /**
     * config/ under the folder the game runs in, or the folder the system property fml.configDir
     * names.
     */
    public File getConfigDir()
    {
        return new File(System.getProperty("fml.configDir", "config"));
    }

    /**
     * Fills the mod's proxy fields for the side and its instance field, then sends it the events up
     * to post-init.
     */
    public void loadMod(final Class<?> modClass, final boolean client) throws ReflectiveOperationException
    {
        final Object mod = modClass.newInstance();
        for (final Field field : modClass.getFields())
        {
            final SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
        }
        this.mods.add(mod);
        this.post(new FMLPreInitializationEvent());
        this.post(new FMLInitializationEvent());
        this.post(new FMLPostInitializationEvent());
    }

    public void serverStarting(final MinecraftServer server) throws ReflectiveOperationException
    {
        this.post(new FMLServerStartingEvent(server));
    }

    public void serverStopping() throws ReflectiveOperationException
    {
        this.post(new FMLServerStoppingEvent());
    }

    private void post(final Object event) throws ReflectiveOperationException
    {
        for (final Object mod : this.mods)
        {
            for (final Method method : mod.getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
