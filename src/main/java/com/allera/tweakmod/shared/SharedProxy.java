package com.allera.tweakmod.shared;

import com.allera.tweakmod.UsefulTweaks;
import com.allera.tweakmod.config.Config;
import com.allera.tweakmod.config.ItemConfigHelper;
import com.allera.tweakmod.shared.command.UTweaksModCommand;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Event hooks shared by both sides. A config level of 1 or more clears harvest drops, and 2 or
 * more also denies item use on left click.
 */
public class SharedProxy {

	public void preInit(FMLPreInitializationEvent event) {
		Config.instance().reload();
	}

	public void init(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new UTweaksModCommand());
	}

	public void serverStop(FMLServerStoppingEvent event) {
	}

	/**
	 * Config is reloaded before lighting values are reapplied, the same order the reload command
	 * uses.
	 */
	public void modsLoaded(FMLPostInitializationEvent evt) {
		Config.instance().reload();
		UsefulTweaks.instance.modifyLightingValues();
	}

	public void onExplosionDetonate(ExplosionEvent.Detonate event) {
		// Portal blocks are spared only when netherPortalExplosions is off; otherwise the blast
		// list is left as it is.
		if (!Config.instance().netherPortalExplosions) {
			if (event.getWorld() != null && event.getAffectedBlocks() != null) {
				// Removing through the iterator is what takes a block out of the blast; removing
				// from the list inside a for-each loop would throw
				// ConcurrentModificationException.
				for (Iterator<BlockPos> it = event.getAffectedBlocks().iterator(); it.hasNext();) {
					// Get the block
					IBlockState b = event.getWorld().func_180495_p(it.next());
					// Check if it's a portal block
					if (b != null && b.func_177230_c() != null && b.func_177230_c() instanceof BlockPortal) {
						// Remove it so its not destroyed
						it.remove();
					}
				}
			}
		}
	}

	/**
	 * Rules apply in a fixed priority: a block override first, then the missing-tool rule, then
	 * the pickaxe and axe blacklists. Each stage returns as soon as it decides.
	 */
	public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
		// Check if a harvester exists
		if (event.getHarvester() != null) {
			// Get items in their main hand
			ItemStack tool = event.getHarvester().func_184614_ca();
			// Check if the item is a pickaxe or axe
			boolean isPick = UsefulTweaks.instance.hasToolType("pickaxe", tool);
			// A tool that counts as both is checked only against the pickaxe list, because the axe
			// branch is an else.
			boolean isAxe = UsefulTweaks.instance.hasToolType("axe", tool);
			// Get the tooltype required by the block
			String neededToolType = event.getState().func_177230_c().getHarvestTool(event.getState());
			// If the tool type is shovel, pickaxe, etc...
			// And if the player has a tool for that in their hand...
			boolean hasTool = UsefulTweaks.instance.hasToolType(neededToolType, tool);

			// A matching override ends the method even when its value is below 1, so listed blocks
			// skip every tool rule. A key with no namespace resolves to minecraft.
			for (Map.Entry<ItemConfigHelper.ItemData, Integer> entry : Config.instance().blockOverrideMap.getDataMap()
					.entrySet()) {
				// If the entry is equal to the block
				if (event.getState().func_177230_c().getRegistryName()
						.equals(new ResourceLocation(entry.getKey().toString()))) {
					// If the override for harvest permission is greater than or equal to 1
					if (entry.getValue() >= 1) {
						// Clear drops
						event.getDrops().clear();
					}
					// Return the function;
					return;
				}
			}

			// Handle dropping items from stuff without tools
			if (!hasTool) {
				// If needed tool type is null, return
				if (neededToolType == null)
					return;

				// Only pickaxe and axe are governed; any other required tool leaves drops alone.
				// Lowercasing makes the match case-insensitive.
				switch (neededToolType.toLowerCase()) {
				// If the needed tool is a pickaxe
				case "pickaxe":
					// And if there's a permission configured of at least 1
					if (Config.instance().nonToolStonePerm >= 1) {
						// Clear drops
						event.getDrops().clear();
					}
					return;
				// If the needed tool is a axe
				case "axe":
					// And if there's a permission configured of at least 1
					if (Config.instance().nonToolWoodPerm >= 1) {
						// Clear drops
						event.getDrops().clear();
					}
					return;
				default:
					// Return the function
					return;
				}
			}

			// If the player has a pickaxe,
			// And the configured permission level is greater than or equal to 1
			if (isPick && Config.instance().pickPerm >= 1) {
				// For every string in the pickaxe blacklist
				for (String s : Config.instance().uselessPickList) {
					// If the tool registry name is equal to a tool in the blacklist
					if (s.equalsIgnoreCase(tool.func_77973_b().getRegistryName().toString())) {
						// Clear drops
						event.getDrops().clear();
						// Return the function
						return;
					}
				}
				// If the player has a axe,
				// And if the configured permission level is greater than or equal to 1
			} else if (isAxe && Config.instance().axePerm >= 1) {
				// For every string in the axe blacklist
				for (String s : Config.instance().uselessAxeList) {
					// If the tool registry name is equal to a tool in the blacklist
					if (s.equalsIgnoreCase(tool.func_77973_b().getRegistryName().toString())) {
						// Clear drops
						event.getDrops().clear();
						// Return the function
						return;
					}
				}
			}
		}
	}

	/**
	 * Same priority order as the harvest hook but with threshold 2, so a level of 1 affects only
	 * drops.
	 */
	public void onPlayerLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		// If there is a player
		if (event.getEntityPlayer() != null) {
			// Get the blockstate what the player is clicking on
			IBlockState state = event.getWorld().func_180495_p(event.getPos());
			// Get the item the player is using
			ItemStack tool = event.getEntityPlayer().func_184614_ca();
			// Check if the item is a pickaxe or axe
			boolean isPick = UsefulTweaks.instance.hasToolType("pickaxe", tool);
			boolean isAxe = UsefulTweaks.instance.hasToolType("axe", tool);
			// Get the block's harvest tool type
			String neededToolType = state.func_177230_c().getHarvestTool(state);
			// If the tool type is shovel, pickaxe, etc...
			// And if the player has a tool for that in their hand...
			boolean hasTool = UsefulTweaks.instance.hasToolType(neededToolType, tool);

			for (Map.Entry<ItemConfigHelper.ItemData, Integer> entry : Config.instance().blockOverrideMap.getDataMap()
					.entrySet()) {
				// If the entry is equal to the block
				if (state.func_177230_c().getRegistryName().equals(new ResourceLocation(entry.getKey().toString()))) {
					// If the override for harvest permission is greater than or equal to 2
					if (entry.getValue() >= 2) {
						// Deny the player harvesting the block
						event.setUseItem(Event.Result.DENY);
					} else {
						// Else allow it
						event.setUseItem(Event.Result.ALLOW);
					}
					// Unlike the harvest hook, an override below 2 sets ALLOW explicitly instead
					// of leaving the result unchanged.
					return;
				}
			}

			// Handle harvesting stuff without tools
			if (!hasTool) {
				// If needed tool type is null, return
				if (neededToolType == null)
					return;

				// A missing tool type returns earlier, so the switch never sees null.
				switch (neededToolType.toLowerCase()) {
				// If the needed tool is a pickaxe
				case "pickaxe":
					// And if there's a permission configured greater than 1
					if (Config.instance().nonToolStonePerm >= 2) {
						// Cancel the player from harvesting the block
						event.setUseItem(Event.Result.DENY);
					}
					return;
				// If the needed tool is a axe
				case "axe":
					// And if there's a permission configured greater than 1
					if (Config.instance().nonToolWoodPerm >= 2) {
						// Cancel the player from harvesting the block
						event.setUseItem(Event.Result.DENY);
					}
					return;
				default:
					// Return the function
					return;
				}
			}

			// If the player has a pickaxe,
			// And the configured permission level is greater than 1
			if (isPick && Config.instance().pickPerm >= 2) {
				// For every string in the pickaxe blacklist
				for (String s : Config.instance().uselessPickList) {
					// If the tool registry name is equal to a tool in the blacklist
					if (s.equalsIgnoreCase(tool.func_77973_b().getRegistryName().toString())) {
						// Cancel the player from harvesting the block
						event.setUseItem(Event.Result.DENY);
						// Return the function
						return;
					}
				}
				// If the player has a axe,
				// And the configured permission level is greater than 1
			} else if (isAxe && Config.instance().axePerm >= 2) {
				// For every string in the axe blacklist
				for (String s : Config.instance().uselessAxeList) {
					// If the tool registry name is equal to a tool in the blacklist
					if (s.equalsIgnoreCase(tool.func_77973_b().getRegistryName().toString())) {
						// Cancel the player from harvesting the block
						event.setUseItem(Event.Result.DENY);
						// Return the function
						return;
					}
				}
			}
		}
	}

	public BlockPos findBedBottom(World world, BlockPos pos) {
		return findBedBottom(world, pos, 0);
	}

	/**
	 * Returns the foot position of the bed at pos, or null when pos is not a bed. From a head it
	 * steps once toward the foot; trial limits this to one step, so a second non-foot answer gives
	 * null instead of recursing again.
	 */
	public BlockPos findBedBottom(World world, BlockPos pos, int trial) {
		if (world == null || pos == null)
			return null;
		IBlockState bs = world.func_180495_p(pos);
		if (bs == null)
			return null;
		Block b = bs.func_177230_c();
		if (!b.isBed(bs, world, pos, null))
			return null;
		if (b.isBedFoot(world, pos)) {
			return pos;
		}
		if (trial > 0)
			return null;
		// Step from the head back towards the foot of the bed
		return findBedBottom(world, pos.func_177973_b(b.getBedDirection(bs, world, pos).func_176730_m()), trial + 1);
	}

	public void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getWorld() != null && !event.getWorld().field_72995_K) {
			if (event.getEntityPlayer() != null) {
				if (Config.instance().rightClickSetBed && event.getPos() != null) {
					BlockPos bedSpawn = findBedBottom(event.getWorld(), event.getPos());
					if (bedSpawn != null) {
						IBlockState bedSpawnState = event.getWorld().func_180495_p(bedSpawn);
						if (bedSpawnState != null && !bedSpawn.equals(event.getEntityPlayer().func_180425_c())) {
							// When the foot already equals this value, an unobstructed bed sends
							// no message and an obstructed one only sends a warning.
							boolean setSpawn = !bedSpawn.equals(event.getEntityPlayer().func_180470_cg());
							BlockPos pos = bedSpawnState.func_177230_c().getBedSpawnPosition(bedSpawnState,
									event.getWorld(), bedSpawn, event.getEntityPlayer());
							// With no position from getBedSpawnPosition, spawn is never changed.
							if (pos == null) {
								if (setSpawn) {
									event.getEntityPlayer().func_145747_a(
											new TextComponentString("Spawn not set, this bed is obstructed!"));
								} else {
									event.getEntityPlayer()
											.func_145747_a(new TextComponentString("Caution: This bed is obstructed!"));
								}
							} else {
								if (setSpawn) {
									event.getEntityPlayer().func_180473_a(bedSpawn, false);
									event.getEntityPlayer().func_145747_a(new TextComponentString("Spawn set!"));
								}
							}
						}
					}
				}

				// The hoe blacklist runs on every right click after the bed handling, so a bed
				// click with a listed item still sets spawn.
				if (event.getItemStack() != null) {
					for (String s : Config.instance().uselessHoeList) {
						if (s.equalsIgnoreCase(event.getItemStack().func_77973_b().getRegistryName().toString())) {
							// The loop keeps going after a match; duplicate entries only set DENY
							// again.
							event.setUseItem(Event.Result.DENY);
						}
					}
				}
			}
		}
	}

	/**
	 * Damage from a player holding a blacklisted weapon is capped at 1; amounts already at or
	 * below 1 are left as they are.
	 */
	public void onLivingHurt(LivingHurtEvent event) {
		// Get the damage source
		DamageSource source = event.getSource();
		// If there is a source
		if (source.func_76346_g() != null) {
			//If the source is also a player entity
			if (source.func_76346_g() instanceof EntityPlayer) {
				// Make a variable to store the player
				EntityPlayer player = (EntityPlayer) source.func_76346_g();
				// Get the held weapon in their main hand
				ItemStack weapon = player.func_184614_ca();
				// If the weapon is not null
				if (weapon != null) {
					// For every entry in useless weapon list
					for (String s : Config.instance().uselessWeaponList) {
						// If the weapon id matches a blacklisted id
						if (s.equalsIgnoreCase(weapon.func_77973_b().getRegistryName().toString())) {
							// And if the damage is over 1
							if (event.getAmount() > 1F) {
								// Set the damage to 1
								event.setAmount(1F);
							}
						}
					}
				}
			}
		}
	}

	public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
	}

	public void onEntityConstruct(EntityEvent.EntityConstructing event) {
	}

}
