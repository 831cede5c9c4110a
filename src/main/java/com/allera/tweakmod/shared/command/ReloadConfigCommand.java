/*
 * Subcommand that reloads the mod configuration, reapplies lighting values and confirms to the
 * sender; it has no aliases, completions or username arguments.
 */
package com.allera.tweakmod.shared.command;

import com.allera.tweakmod.UsefulTweaks;
import com.allera.tweakmod.config.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class ReloadConfigCommand implements ICommand {

	@Override
	public int compareTo(ICommand o) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "reload";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/utweaks reload";
	}

	@Override
	public List<String> func_71514_a() {
		return new ArrayList<String>();
	}

	/**
	 * args still holds the subcommand name, since the parent passes its whole argument array;
	 * nothing here reads it.
	 */
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Same order as modsLoaded in the shared proxy: configuration first, then lighting values.
		Config.instance().reload();
		UsefulTweaks.instance.modifyLightingValues();
		sender.func_145747_a(new TextComponentString("UsefulTweaks config reloaded!"));
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		// Always true, so the parent's permission check on this subcommand never blocks it.
		return true;
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			BlockPos targetPos) {
		return new ArrayList<String>();
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

}
