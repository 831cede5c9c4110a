// Stand-in for Minecraft 1.10.2: where a hit came from.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{

    private final Entity entity;

    public DamageSource(final Entity entity)
    {
        this.entity = entity;
    }

    /**
     * The entity that dealt the damage, or null.
     */
    public Entity func_76346_g()
    {
        return this.entity;
    }
}
