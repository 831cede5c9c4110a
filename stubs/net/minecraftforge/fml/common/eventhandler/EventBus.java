// Stand-in for Forge: hands each posted event to the registered handlers whose parameter takes it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{

    private final List<Object> targets  = new ArrayList<Object>();
    private final List<Method> handlers = new ArrayList<Method>();

    /**
     * Takes every @SubscribeEvent method of the object.
     */
    public void register(final Object target)
    {
        for (final Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && (method.getParameterTypes().length == 1))
            {
                this.targets.add(target);
                this.handlers.add(method);
            }
        }
    }

    /**
     * Returns nothing and calls handlers in registration order, unlike Forge, which orders them by
     * priority and returns whether the event was cancelled.
     */
    public void post(final Event event)
    {
        for (int i = 0; i < this.handlers.size(); i++)
        {
            if (this.handlers.get(i).getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    this.handlers.get(i).invoke(this.targets.get(i), event);
                }
                catch (final IllegalAccessException | InvocationTargetException e)
                {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
