// Stand-in for Minecraft 1.10.2: a "domain:path" name, the domain minecraft when none is given.
package net.minecraft.util;

public class ResourceLocation
{

    private final String domain;
    private final String path;

    public ResourceLocation(final String location)
    {
        final int colon = location.indexOf(':');
        // Keeps the case as given, unlike Minecraft, which lowercases domain and path.
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    public String func_110623_a()
    {
        return this.path;
    }

    @Override
    public String toString()
    {
        return this.domain + ":" + this.path;
    }

    @Override
    public boolean equals(final Object other)
    {
        return (other instanceof ResourceLocation) && this.toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
