// Stand-in for EMI's Fabric client start-up: on joining a world it builds its index and runs the "emi" plugins.
package dev.emi.emi.platform.fabric;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import org.jetbrains.annotations.Nullable;

public final class EmiClientFabric implements ClientModInitializer {
	/** The index after the last join. */
	public static EmiRegistry registry;
	/** What the pointer is over in EMI's panels (set by scenarios; nothing is drawn). */
	@Nullable
	public static EmiStack hovered;

	@Override
	public void onInitializeClient() {
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
			EmiRegistry built = new EmiRegistry();
			for (EmiPlugin plugin : FabricLoader.getInstance().getEntrypoints("emi", EmiPlugin.class)) plugin.register(built);
			registry = built;
		});
	}
}
