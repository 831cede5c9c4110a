// Stand-in for Forge: a living entity is about to take damage; the amount left after posting is dealt.
package net.minecraftforge.event.entity.living;

import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingHurtEvent extends Event
{

    private final DamageSource source;
    private float              amount;

    public LivingHurtEvent(final DamageSource source, final float amount)
    {
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource()
    {
        return this.source;
    }

    public float getAmount()
    {
        return this.amount;
    }

    public void setAmount(final float amount)
    {
        this.amount = amount;
    }
}
