/*
 * Root /utweaks command that dispatches to a fixed list of subcommands by name. Execution needs
 * exactly one argument, matches it case-insensitively against each subcommand's name and runs the
 * first match only if that subcommand permits the sender; otherwise it reports an unknown name or
 * lists the available names. Players need permission level 2, while other senders are always
 * allowed.
 */
package com.allera.tweakmod.shared.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class UTweaksModCommand implements ICommand {

	/**
	 * Filled only by the constructor; its order sets the usage listing and which subcommand wins
	 * if two share a name.
	 */
	List<ICommand> subCommands = new ArrayList<ICommand>();

	public UTweaksModCommand() {
		subCommands.add(new ReloadConfigCommand());
	}

	@Override
	public int compareTo(ICommand o) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "utweaks";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/utweaks [subCommand]";
	}

	@Override
	public List<String> func_71514_a() {
		return new ArrayList<String>();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Zero arguments or extras such as "reload x" both fall through to the usage listing.
		if (args.length == 1) {
			String sub = args[0];
			for (ICommand subcommand : subCommands) {
				if (subcommand.func_71517_b().equalsIgnoreCase(sub)) {
					// A denied match ends the search without any message to the sender.
					if (subcommand.func_184882_a(server, sender))
						subcommand.func_184881_a(server, sender, args);
					return;
				}
			}
			sender.func_145747_a(new TextComponentString("SubCommand " + sub + " not found"));
		} else {
			sender.func_145747_a(new TextComponentString("Please provide a subCommand"));
			sender.func_145747_a(new TextComponentString("Available SubCommands: "));
			for (int i = 0; i < subCommands.size(); i++) {
				sender.func_145747_a(new TextComponentString(subCommands.get(i).func_71517_b()));
			}
		}
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			return player.func_70003_b(2, "utweaks");
		}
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
