// Stand-in for Forge: a second substitution for a name that already has one.
package net.minecraftforge.fml.common.registry;

public class ExistingSubstitutionException extends Exception
{

    private static final long serialVersionUID = 1L;

    public ExistingSubstitutionException(final String name)
    {
        super("A substitution for " + name + " already exists");
    }
}
