// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	private class_1934 gameMode = class_1934.field_9215;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.field_13995 = server;
	}

	/**
	 * This only stores the mode, while Minecraft also updates abilities and informs the client.
	 */
	public boolean method_7336(class_1934 gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}

	@Override
	public boolean method_7325() { return gameMode == class_1934.field_9219; }
}
