/*
 * Holds the mod's identity strings, Forge loading constraints, config file and category names, and
 * the default values for each config section, plus a helper that places names under the mod id.
 */
package com.allera.tweakmod.shared.info;

public final class Reference
{
    public static final String MODID = "UsefulTweaks";
    public static final String NAME = "Useful Tweaks";
    public static final String VERSION = "0.4.7";

    /**
     * In Forge's dependency syntax this loads the mod after Forge, at or above the named build,
     * with no upper bound.
     */
    public static final String DEPENDENCIES = "required-after:Forge@[10.13.2.1291,]";
    /**
     * The bracketed single entry accepts Minecraft 1.10.2 and no other version.
     */
    public static final String ACCEPTED_MINECRAFT_VERSIONS = "[1.10.2]";
    /**
     * The asterisk accepts any remote version string when client and server connect.
     */
    public static final String ACCEPTABLE_REMOTE_VERSIONS = "*";

    public static final int OVERWORLD_DIM = 0;

    // Config related variables

    public static final String CONFIG_FILE = "usefulTweaks.cfg";

    /*** Categories ***/

    public static final String LIGHTING_CONFIG_CATEGORY = "lighting";
    public static final String TOOLS_CONFIG_CATEGORY = "tools_weapons";
    public static final String MISC_CONFIG_CATEGORY = "misc";

    /*** Lighting section ***/

    public static final String[] lightingList = new String[] {
            "minecraft:torch=15",
            "minecraft:fire",
            "minecraft:lava",
            "minecraft:flowing_lava"
    };

    public static final boolean whitelist = false;

    public static final int baseline = 6;

    /**
     * Lighting entries may end in "=level"; the torch default of 15 equals this maximum, while the
     * other default entries give no level.
     */
    public static final int maxValue = 15;

    /*** Axe Section ***/

    public static final String[] uselessAxeList = new String[] {
            "minecraft:wooden_axe"
    };

    /*** Pickaxe section ***/

    public static final String[] uselessPickList = new String[] {
            "minecraft:wooden_pickaxe"
    };

    /*** Weapon section ***/

    public static final String[] uselessWeaponList = new String[] {
            "minecraft:wooden_axe",
            "minecraft:wooden_pickaxe"
    };

    /*** Hoe section ***/

    public static final String[] uselessHoeList = new String[] {
            "minecraft:wooden_hoe"
    };

    /*** Non-tool section ***/

    public static final int pickPerm = 1;

    public static final int axePerm = 1;

    public static final int nonToolStonePerm = 2;

    public static final int nonToolWoodPerm = 2;

    /*** Miscellaneous section ***/

    // Entries are "block=value"
    public static final String[] blockOverrides = new String[] {
            "minecraft:pumpkin=0",
            "minecraft:lit_pumpkin=0"
    };

    public static String getResourceLocation(String target) {
        // Plain string concatenation, so "example" becomes "UsefulTweaks:example" and a null
        // target gives "UsefulTweaks:null".
        return MODID + ":" + target;
    }
}
