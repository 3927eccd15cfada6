// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	/**
	 * Unlike Minecraft's, this takes no connection and only lists the player.
	 */
	public void method_14570(class_3222 player) {
		players.add(player);
		ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
	}

	public void remove(class_3222 player) { players.remove(player); }

	public List<class_3222> method_14571() { return players; }

	public void method_14572() {
		for (class_3222 player : players) ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, false);
	}
}
