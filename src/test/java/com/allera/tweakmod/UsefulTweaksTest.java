/*
 * Loads the mod once on the server side with a fresh config in a test folder, then drives it
 * through one shared server and one shared overworld. Each test posts game events, runs commands,
 * or rewrites the config and reloads it, then checks what the handlers left on the event, the
 * world, a player or Config. After every test the file is deleted and reloaded, so every test
 * starts from defaults. Blocks that one test places in WORLD stay there for the tests that follow.
 */
package com.allera.tweakmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allera.tweakmod.config.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockPortal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod as the server loads it: events posted on the bus, commands run as the console or a
 * player, config edits picked up by /utweaks reload.
 */
public class UsefulTweaksTest
{

    /**
     * The parent folder of this file is passed to the mod as its config folder, so deleting the
     * file touches only this test's config.
     */
    private static final File            CONFIG      = new File("target/test-config/server/usefulTweaks.cfg");
    private static final MinecraftServer SERVER      = new MinecraftServer();
    /**
     * This one world is shared, so the tests keep apart by position: POS, beds at x 20 and 30, and
     * the blast at x 40.
     */
    private static final World           WORLD       = new World(DimensionType.OVERWORLD, false);
    /**
     * The default config lists this pickaxe as useless, so it loses drops on stone and leaves left
     * clicks at DEFAULT.
     */
    private static final ItemStack       WOODEN_PICK = new ItemStack(new Item("minecraft:wooden_pickaxe", true, "pickaxe"));
    private static final BlockPos        POS         = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load() throws Exception
    {
        System.setProperty("fml.configDir", CONFIG.getParent());
        // Deleting the file first makes the mod write a file of defaults, which the first test
        // reads back.
        CONFIG.delete();
        Loader.instance().loadMod(UsefulTweaks.class, false);
        // Server start registers the utweaks command on SERVER; without it, every command below
        // would answer Unknown command.
        Loader.instance().serverStarting(SERVER);
    }

    @After
    public void defaults()
    {
        // With the file gone, reload writes the defaults again, undoing whatever the test edited.
        CONFIG.delete();
        SERVER.executeCommand(SERVER, "utweaks reload");
    }

    /**
     * Replaces text in the config file, pairs of old and new, then reloads it from the console.
     */
    private static void edit(final String... replacements) throws IOException
    {
        // The file is read and written whole as UTF-8, so edits keep its layout and comments.
        String text = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        // Arguments come in pairs, so an odd count fails on the last one with an out-of-bounds
        // index.
        for (int i = 0; i < replacements.length; i += 2)
        {
            // Missing old text fails with that text as the message, so a renamed option shows up
            // here; replace then changes every occurrence.
            assertTrue(replacements[i], text.contains(replacements[i]));
            text = text.replace(replacements[i], replacements[i + 1]);
        }
        Files.write(CONFIG.toPath(), text.getBytes(StandardCharsets.UTF_8));
        SERVER.executeCommand(SERVER, "utweaks reload");
    }

    private static Block block(final String name)
    {
        // A name without a domain resolves under minecraft, so "glowstone" and "minecraft:portal"
        // look up the same registry; an unknown name gives null.
        return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
    }

    private static int light(final String name)
    {
        return block(name).func_149750_m(block(name).func_176223_P());
    }

    private static EntityPlayer player(final ItemStack held, final int permissionLevel)
    {
        // Every player stands at (5, 64, 5) and passes any permission check that needs its level
        // or less.
        return new EntityPlayer(new BlockPos(5, 64, 5), held, permissionLevel);
    }

    private static String said(final EntityPlayer player)
    {
        // Gives all messages in list form, such as "[Spawn set!]", so a test compares their count
        // and order at once.
        return player.messages.toString();
    }

    @Test
    public void configFileIsWrittenWithDefaultsAndEditsAreReadAtReload() throws IOException
    {
        final String text = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("minecraft:torch=15") && text.contains("Whitelist = false") && text.contains("PickaxePerm = 1"));
        assertTrue(text.contains("# Should nether portals be destroyed by explosions?\nNetherPortalResistance = true"));

        // Baseline 20 is above the top light value of 15, so it is read back as 15. The single
        // default axe entry is swapped for stone_axe.
        edit("Baseline = 6", "Baseline = 20", "AxePerm = 1", "AxePerm = 0", "Axes:\n    minecraft:wooden_axe", "Axes:\n    minecraft:stone_axe");
        assertEquals(15, Config.instance().baseline);
        assertEquals(0, Config.instance().axePerm);
        assertEquals(Arrays.asList("minecraft:stone_axe"), Arrays.asList(Config.instance().uselessAxeList));
    }

    @Test
    public void lightingSetsListedBlocksAndWhitelistDarkensTheRest() throws IOException
    {
        // Since lava=oops is not a whole number, ItemConfigHelper maps it to -1, so lava is listed
        // but keeps its value.
        edit("    minecraft:fire", "    minecraft:fire\n    minecraft:glowstone=6\n    minecraft:brown_mushroom=15", "minecraft:lava\n", "minecraft:lava=oops\n", "Whitelist = false", "Whitelist = true");
        // Listed values apply in both directions: glowstone drops from 15 to 6, brown_mushroom
        // rises from 1 to 15, and the default torch=15 lifts torch from 14.
        assertEquals(6, light("glowstone"));
        assertEquals(15, light("brown_mushroom"));
        assertEquals(15, light("torch"));
        // Listed without a whole-number value: left as it was, and not darkened.
        assertEquals(15, light("fire"));
        assertEquals(15, light("lava"));
        // Unlisted blocks fall to Baseline 6 under the whitelist: lit_pumpkin from 15 and portal
        // from 11.
        assertEquals(6, light("lit_pumpkin"));
        assertEquals(6, light("portal"));
    }

    private static boolean keepsDrops(final String block, final ItemStack tool)
    {
        // There is only one drop, so an empty list afterwards means the handler took the drops
        // away.
        final List<ItemStack> drops = new ArrayList<ItemStack>(Arrays.asList(new ItemStack(new Item("minecraft:drop", false))));
        // The breaking player has permission 0 and holds the given tool, or null for an empty
        // hand.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(player(tool, 0), block(block).func_176223_P(), drops));
        return !drops.isEmpty();
    }

    @Test
    public void harvestDropsFollowToolRulesAndBlockOverrides() throws IOException
    {
        final ItemStack stonePick = new ItemStack(new Item("minecraft:stone_pickaxe", true, "pickaxe"));
        final ItemStack woodenAxe = new ItemStack(new Item("minecraft:wooden_axe", true, "axe"));
        // At IncorrectToolStonePerm 2, stone loses its drops in an empty hand or with a listed
        // pickaxe, and keeps them with a stone pickaxe.
        assertFalse(keepsDrops("stone", null));
        assertFalse(keepsDrops("stone", WOODEN_PICK));
        assertTrue(keepsDrops("stone", stonePick));
        // wooden_axe is on the axe list, so log loses its drops even though the tool class
        // matches.
        assertFalse(keepsDrops("log", woodenAxe));
        assertTrue(keepsDrops("dirt", null));
        // The default pumpkin=0 override keeps drops even with the wrong tool.
        assertTrue(keepsDrops("pumpkin", WOODEN_PICK));

        // Level 0 lets an empty hand keep stone's drops. Renaming the pumpkin entry to log=1 drops
        // pumpkin's override and makes an empty hand lose log drops.
        edit("IncorrectToolStonePerm = 2", "IncorrectToolStonePerm = 0", "minecraft:pumpkin=0", "minecraft:log=1");
        assertTrue(keepsDrops("stone", null));
        assertFalse(keepsDrops("log", null));
    }

    private static Event.Result leftClick(final String block, final ItemStack tool)
    {
        // The block is placed at POS each time, replacing the previous one, so the event sees the
        // block named.
        WORLD.setBlockState(POS, block(block).func_176223_P());
        final PlayerInteractEvent event = new PlayerInteractEvent.LeftClickBlock(player(tool, 0), WORLD, POS, tool);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getUseItem();
    }

    @Test
    public void leftClickIsDeniedAtLevelTwoOnly() throws IOException
    {
        // With defaults, stone in an empty hand (level 2) gives DENY, a listed pickaxe
        // (PickaxePerm 1) gives DEFAULT, and pumpkin's override 0 gives ALLOW.
        assertEquals(Event.Result.DENY, leftClick("stone", null));
        assertEquals(Event.Result.DEFAULT, leftClick("stone", WOODEN_PICK));
        assertEquals(Event.Result.ALLOW, leftClick("pumpkin", null));

        // Raising both to 2 turns both clicks into DENY, so only level 2 blocks the click.
        edit("PickaxePerm = 1", "PickaxePerm = 2", "minecraft:pumpkin=0", "minecraft:pumpkin=2");
        assertEquals(Event.Result.DENY, leftClick("stone", WOODEN_PICK));
        assertEquals(Event.Result.DENY, leftClick("pumpkin", null));
    }

    @Test
    public void listedWeaponsDealOneDamage()
    {
        final LivingHurtEvent listed = new LivingHurtEvent(new DamageSource(player(new ItemStack(new Item("minecraft:wooden_axe", true, "axe")), 0)), 5);
        final LivingHurtEvent unlisted = new LivingHurtEvent(new DamageSource(player(new ItemStack(new Item("minecraft:stone_sword", true)), 0)), 5);
        MinecraftForge.EVENT_BUS.post(listed);
        MinecraftForge.EVENT_BUS.post(unlisted);
        // Both hits start at 5. The delta of 0 requires the listed axe's hit to be exactly 1.
        assertEquals(1, listed.getAmount(), 0);
        assertEquals(5, unlisted.getAmount(), 0);
    }

    private static void rightClick(final EntityPlayer player, final BlockPos pos)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, WORLD, pos, player.func_184614_ca()));
    }

    @Test
    public void clickingABedSetsSpawnAtItsFoot() throws IOException
    {
        final BlockBed bed = (BlockBed) block("bed");
        final BlockPos foot = new BlockPos(20, 64, 0);
        final BlockPos head = new BlockPos(20, 64, -1);
        // Facing NORTH puts the head one step toward negative z, at (20, 64, -1).
        bed.place(WORLD, foot, EnumFacing.NORTH);
        final EntityPlayer player = player(null, 0);
        // Clicking the head still sets the spawn at the foot.
        rightClick(player, head);
        assertEquals(foot, player.func_180470_cg());
        assertEquals("[Spawn set!]", said(player));
        // A second click on the same bed adds no message.
        rightClick(player, head);
        assertEquals("[Spawn set!]", said(player));

        final BlockPos obstructed = new BlockPos(30, 64, 0);
        // Facing EAST puts the head at (31, 64, 0). The stone above the foot makes the stub's
        // getBedSpawnPosition return null, so the earlier spawn stays.
        bed.place(WORLD, obstructed, EnumFacing.EAST);
        WORLD.setBlockState(new BlockPos(30, 65, 0), block("stone").func_176223_P());
        rightClick(player, new BlockPos(31, 64, 0));
        assertEquals(foot, player.func_180470_cg());
        assertEquals("[Spawn set!, Spawn not set, this bed is obstructed!]", said(player));

        // With setBedSpawnDaytime off, a fresh player clicking the foot gets neither a spawn nor a
        // message.
        edit("setBedSpawnDaytime = true", "setBedSpawnDaytime = false");
        final EntityPlayer other = player(null, 0);
        rightClick(other, foot);
        assertNull(other.func_180470_cg());
        assertTrue(other.messages.isEmpty());
    }

    @Test
    public void listedHoesAreDenied()
    {
        // The player's hand is empty, so the hoe reaches the handler only as the event's item.
        final PlayerInteractEvent event = new PlayerInteractEvent.RightClickBlock(player(null, 0), WORLD, new BlockPos(0, 0, 9),
                new ItemStack(new Item("minecraft:wooden_hoe", true)));
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(Event.Result.DENY, event.getUseItem());
    }

    private static List<BlockPos> blast()
    {
        final BlockPos portal = new BlockPos(40, 64, 0);
        final BlockPos stone = new BlockPos(41, 64, 0);
        WORLD.setBlockState(portal, block("portal").func_176223_P());
        WORLD.setBlockState(stone, block("stone").func_176223_P());
        // The list is a mutable copy because the handler removes positions from it in place.
        final List<BlockPos> affected = new ArrayList<BlockPos>(Arrays.asList(portal, stone));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(WORLD, affected));
        return affected;
    }

    @Test
    public void explosionsSparePortalsOnlyWhenResistanceIsOff() throws IOException
    {
        // NetherPortalResistance answers whether portals are destroyed: true keeps both positions,
        // and false removes only the portal's at (40, 64, 0).
        assertEquals(2, blast().size());
        edit("NetherPortalResistance = true", "NetherPortalResistance = false");
        assertEquals(Arrays.asList(new BlockPos(41, 64, 0)), blast());
    }

    private static boolean lightPortal(final DimensionType dimension)
    {
        final World world = new World(dimension, false);
        final boolean lit = ((BlockPortal) block("minecraft:portal")).func_176548_d(world, POS);
        // The return value must agree with whether a portal now stands at POS.
        assertEquals(lit, world.func_180495_p(POS).func_177230_c() == block("portal"));
        return lit;
    }

    @Test
    public void portalCreationFollowsTheDimensionsOwnRule() throws IOException
    {
        // The overworld and the End follow NetherPortalCreation, while the Nether follows
        // NetherPortalCreationInNether.
        assertTrue(lightPortal(DimensionType.OVERWORLD));
        edit("NetherPortalCreation = true", "NetherPortalCreation = false");
        assertFalse(lightPortal(DimensionType.OVERWORLD));
        assertTrue(lightPortal(DimensionType.NETHER));
        edit("NetherPortalCreation = false", "NetherPortalCreation = true", "NetherPortalCreationInNether = true", "NetherPortalCreationInNether = false");
        assertFalse(lightPortal(DimensionType.NETHER));
        assertTrue(lightPortal(DimensionType.THE_END));
    }

    @Test
    public void utweaksCommandListsFindsAndReloadsForOperatorsOnly()
    {
        final EntityPlayer operator = player(null, 2);
        // The server strips the leading slash, so this runs utweaks with no subcommand.
        SERVER.executeCommand(operator, "/utweaks");
        SERVER.executeCommand(operator, "utweaks nothing");
        SERVER.executeCommand(operator, "utweaks reload");
        // No subcommand gives two messages, then one per subcommand (here only reload); an unknown
        // subcommand is named back.
        assertEquals("[Please provide a subCommand, Available SubCommands: , reload, SubCommand nothing not found, UsefulTweaks config reloaded!]", said(operator));

        final EntityPlayer player = player(null, 1);
        SERVER.executeCommand(player, "utweaks reload");
        // This checks only that no reload happened, not which refusal message was sent.
        assertFalse(said(player).contains("reloaded"));
    }
}
