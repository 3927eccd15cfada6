// Stand-in for Minecraft 1.21.1's client main: bootstrap, client, resources, an integrated server with the local player, a scenario, shutdown.
package net.minecraft.client.main;

import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public final class Main {
	/** Arguments: [--gameDir dir] [--scenario class], the scenario a Runnable run once the player has joined. */
	public static void main(String[] args) throws Exception {
		String scenario = null;
		// Reads only --scenario here; --gameDir and any other option are ignored, unlike the
		// game's main, which parses its options with an option parser.
		for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--scenario")) scenario = args[i + 1];
		start();
		if (scenario != null) ((Runnable) Class.forName(scenario, true, Main.class.getClassLoader()).getDeclaredConstructor().newInstance()).run();
		printSummary();
		// Stops right after one pass, unlike the game, whose client runs its loop until the window
		// is closed.
		stop();
	}

	public static void start() throws Exception {
		class_2966.method_12851();
		class_310 client = new class_310();
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		client.reloadResources();
		ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
		if (Boolean.getBoolean("fabric-api.datagen")) FabricDataGenHelper.runDatagen();
		else client.startIntegratedServer();
	}

	public static void stop() {
		class_310.method_1551().method_18099();
	}

	private static void printSummary() {
		System.out.println("Mods loaded:");
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) System.out.println("  " + mod.getMetadata().getId());
		Knot.audit();
		System.out.println("Mixins applied (after Mixin's audit loaded the targets not loaded yet):");
		Knot.appliedMixins().forEach((target, mixins) -> System.out.println("  " + target + " <- " + String.join(", ", mixins)));
		System.out.println("Blocks registered: " + count(class_7923.field_41175));
		System.out.println("Items registered: " + count(class_7923.field_41178));
	}

	private static Map<String, Integer> count(class_2378<?> registry) {
		Map<String, Integer> counts = new TreeMap<>();
		for (class_2960 id : registry.method_10235()) counts.merge(id.method_12836(), 1, Integer::sum);
		return counts;
	}
}
