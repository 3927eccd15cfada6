// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): resources, screens, input, the HUD and a single-player session.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_310 {
	private static class_310 field_1700;
	public final class_315 field_1690 = new class_315();
	public final class_309 field_1774 = new class_309(this);
	public final class_312 field_1729 = new class_312(this);
	public final class_329 field_1705 = new class_329(this);
	public final class_327 field_1772 = new class_327();
	@Nullable
	public class_437 field_1755;
	@Nullable
	public class_746 field_1724;
	@Nullable
	private class_1132 field_1766;
	@Nullable
	private class_634 networkHandler;
	private class_6861 resourceManager;

	public class_310() { field_1700 = this; }

	public static class_310 method_1551() { return field_1700; }

	public class_3300 method_1478() { return resourceManager; }

	/** Loads the client resources: vanilla, then each mod's assets. */
	public void reloadResources() {
		resourceManager = new class_6861(class_3264.field_14188, MinecraftServer.packs(class_3264.field_14188));
		class_2477.load(resourceManager);
	}

	public void method_1507(@Nullable class_437 screen) {
		if (field_1755 != null) field_1755.method_25432();
		field_1755 = screen;
		// A null screen only closes the current one here; Minecraft opens its title screen instead
		// when no world is loaded.
		if (screen != null) {
			// Every screen gets a fixed 427 by 240 size and only AFTER_INIT fires; Minecraft uses
			// the window's scaled size, and Fabric also fires BEFORE_INIT.
			screen.method_25423(this, 427, 240);
			ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 427, 240);
		}
	}

	public void method_1574() {
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
	}

	/** Starts the integrated server and lets the local player join it. */
	public void startIntegratedServer() {
		field_1766 = new class_1132(this);
		field_1766.loadResources();
		class_3222 serverPlayer = new class_3222(field_1766, field_1766.getOverworld());
		field_1724 = new class_746(field_1766.getOverworld(), serverPlayer);
		networkHandler = new class_634(this);
		field_1766.getPlayerManager().method_14570(serverPlayer);
		ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(networkHandler, null, this);
	}

	public void method_18099() {
		if (networkHandler == null) return;
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(networkHandler, this);
		field_1766.getPlayerManager().remove(serverPlayer());
		networkHandler = null;
		field_1724 = null;
		field_1766 = null;
	}

	public boolean method_1496() { return field_1766 != null; }

	@Nullable
	public class_1132 method_1576() { return field_1766; }

	@Nullable
	public class_634 method_1562() { return networkHandler; }

	/** The integrated server's copy of the local player. */
	public class_3222 serverPlayer() {
		List<class_3222> players = field_1766.getPlayerManager().method_14571();
		return players.get(players.size() - 1);
	}
}
