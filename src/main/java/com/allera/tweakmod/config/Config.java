/*
 * Holds the mod's settings as a lazily created singleton backed by a Forge Configuration file in
 * the loader's config directory. reload() loads that file, reads each option with defaults from
 * Reference (the misc switches default to true), rebuilds the two ItemConfigHelper maps from their
 * string lists, and saves so missing keys and their descriptions are written back. Other classes
 * read the public fields directly, so reload() must run before they are used; until then booleans
 * are false, numbers zero and arrays null.
 */
package com.allera.tweakmod.config;

import com.allera.tweakmod.shared.info.Reference;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Loader;

public class Config
{

    /**
     * Static, so the one Configuration object is shared by the singleton; it stays null if the
     * constructor's setup throws, and reload() then fails inside its own try block, printing the
     * error and leaving the fields unchanged.
     */
    private static Configuration config     = null;
    private static File          configFile = null;

    private static Config        instance;

    /* Lighting */
    public transient ItemConfigHelper lightingMap;
    /**
     * Derived from blockOverrides and rebuilt on every reload, as lightingMap is from
     * lightingList.
     */
    public transient ItemConfigHelper blockOverrideMap;
    public String[] lightingList;
    public boolean whitelist;
    /**
     * A 0-15 light level, read with a range of 0 to Reference.maxValue, compared with block levels
     * and divided by 15 when applied.
     */
    public int     baseline;

    /* Permissions */
    public String[]   uselessPickList;
    public String[]   uselessAxeList;
    public String[]   uselessWeaponList;
    public String[]   uselessHoeList;
    public String[]   blockOverrides;
    /**
     * The four permission ints are each read with a range of 0 to 2.
     */
    public int        pickPerm;
    public int        axePerm;
    public int        nonToolStonePerm;
    public int        nonToolWoodPerm;

    /* Misc */
    public boolean    netherPortals;
    public boolean    netherPortalsFromNether;
    public boolean    netherPortalExplosions;
    public boolean    rightClickSetBed;

    private Config()
    {
        try
        {
            Config.configFile = new File(Loader.instance().getConfigDir(), Reference.CONFIG_FILE);
            Config.config = new Configuration(Config.configFile);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates the object on first use only; the constructor prepares the file but reads no values,
     * so callers still need reload().
     */
    public static Config instance()
    {
        if (Config.instance == null)
        {
            Config.instance = new Config();
        }
        return Config.instance;
    }

    public void reload()
    {
        try
        {
            // Loading before the get calls makes values already in the file override the defaults
            // passed to each getter.
            Config.config.load();

            this.lightingList = Config.config.getStringList("Blocks", Reference.LIGHTING_CONFIG_CATEGORY, Reference.lightingList,
                    "Set illumination values for blocks. MODID:blockName=value Leaving out a value, results in block being left as is.");
            this.whitelist = Config.config.getBoolean("Whitelist", Reference.LIGHTING_CONFIG_CATEGORY, Reference.whitelist, "Should the list also be a whitelist. If enabled, all blocks that naturally are illuminated will be set to the baseline.");
            this.baseline = Config.config.getInt("Baseline", Reference.LIGHTING_CONFIG_CATEGORY, Reference.baseline, 0, Reference.maxValue, "The base value for all blocks that are blacklisted and are normally illuminated. (Only takes effect when whitelist mode is active)");
            // The map is built from the freshly read list, so edits to the file take effect on the
            // next reload.
            this.lightingMap = new ItemConfigHelper(this.lightingList);

            this.uselessAxeList = Config.config.getStringList("Axes", Reference.TOOLS_CONFIG_CATEGORY, Reference.uselessAxeList, "List of axes that will not harvest wood. IE: Only use will be as a crafting component or as a weapon if not listed as useless weapon.");
            this.uselessPickList = Config.config.getStringList("Pickaxes", Reference.TOOLS_CONFIG_CATEGORY, Reference.uselessPickList,
                    "List of pickaxes that will not harvest stone. IE: Only use will be as a crafting component or as a weapon if not listed as useless weapon.");
            this.uselessWeaponList = Config.config.getStringList("Weapons", Reference.TOOLS_CONFIG_CATEGORY, Reference.uselessWeaponList,
                    "List of weapons that will same damage as having no weapon. IE: Useless except as crafting component.");
            this.uselessHoeList = Config.config.getStringList("Hoes", Reference.TOOLS_CONFIG_CATEGORY, Reference.uselessHoeList, "List of hoes that will have not be usable. IE: Useless except for crafting.");

            this.pickPerm = Config.config.getInt("PickaxePerm", Reference.TOOLS_CONFIG_CATEGORY, Reference.pickPerm, 0, 2, "Permission of pickaxes in our list. 0 = allow, 1 = deny harvest, 2 = deny destroy");
            this.axePerm = Config.config.getInt("AxePerm", Reference.TOOLS_CONFIG_CATEGORY, Reference.axePerm, 0, 2, "Permission of axes in our list. 0 = allow, 1 = deny harvest, 2 = deny destroy");
            this.nonToolStonePerm = Config.config.getInt("IncorrectToolStonePerm", Reference.TOOLS_CONFIG_CATEGORY, Reference.nonToolStonePerm, 0, 2,
                    "Permission of incorrect items used to mine blocks that require pickaxes. 0 = allow, 1 = deny harvest, 2 = deny destroy");
            this.nonToolWoodPerm = Config.config.getInt("IncorrectToolWoodPerm", Reference.TOOLS_CONFIG_CATEGORY, Reference.nonToolWoodPerm, 0, 2,
                    "Permission of incorrect items used to mine blocks that require axes. 0 = allow, 1 = deny harvest, 2 = deny destroy");

            this.blockOverrides = Config.config.getStringList("BlockOverrides", Reference.TOOLS_CONFIG_CATEGORY, Reference.blockOverrides, "List of Block specific permission overrides. 0 = allow, 1 = deny harvest, 2 = deny destroy");
            this.blockOverrideMap = new ItemConfigHelper(this.blockOverrides);

            /* Read Misc Options */
            this.netherPortals = Config.config.getBoolean("NetherPortalCreation", Reference.MISC_CONFIG_CATEGORY, true, "Should players be allowed to light Nether Portals? Affects creation in all dimensions except the Nether");
            this.netherPortalsFromNether = Config.config.getBoolean("NetherPortalCreationInNether", Reference.MISC_CONFIG_CATEGORY, true,
                    "Should players be allowed to light Nether Portals while in the Nether? Overrides normal creation rule for the Nether dimension only.");
            this.netherPortalExplosions = Config.config.getBoolean("NetherPortalResistance", Reference.MISC_CONFIG_CATEGORY, true, "Should nether portals be destroyed by explosions?");
            this.rightClickSetBed = Config.config.getBoolean("setBedSpawnDaytime", Reference.MISC_CONFIG_CATEGORY, true, "Should players be able to set their bed during the day?");

            // Saving after all reads writes back any option that was absent, with its default and
            // description.
            Config.config.save();
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }

}
