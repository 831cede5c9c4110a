/*
 * Server-side proxy that runs the shared right-click block handling first, then prints a fixed
 * marker line to standard output.
 */
package com.allera.tweakmod.server;

import com.allera.tweakmod.shared.SharedProxy;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerProxy extends SharedProxy {

	public ServerProxy() {
		super();
	}
	
	@Override
	public void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		super.onPlayerRightClickBlock(event);
		System.out.println("ServerProx");
	}

}
