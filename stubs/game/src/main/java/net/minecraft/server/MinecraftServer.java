// Stand-in for Minecraft 1.21.1's MinecraftServer: one world, its players and its server data.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.impl.resource.loader.ModResourcePacks;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3268;
import net.minecraft.class_3324;
import net.minecraft.class_52;
import net.minecraft.class_5350;
import net.minecraft.class_6861;

public abstract class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	private final class_3218 world = new class_3218(this);
	private class_5350 resources;

	public class_3324 getPlayerManager() { return playerManager; }

	public class_3218 getOverworld() { return world; }

	public class_5350 getResources() { return resources; }

	public class_1863 getRecipeManager() { return resources.method_29471(); }

	public class_52 lootTable(class_2960 id) { return resources.lootTable(id); }

	/** The vanilla data, then each mod's data. */
	public static List<class_3262> packs(class_3264 type) {
		List<class_3262> packs = new ArrayList<>();
		packs.add(new class_3268());
		packs.addAll(ModResourcePacks.create(type));
		return packs;
	}

	public void loadResources() {
		resources = class_5350.reload(new class_6861(class_3264.field_14190, packs(class_3264.field_14190)));
		resources.method_40421();
	}

	/** /reload: loads the server data anew and resends it to the players. */
	public void reloadResources() {
		loadResources();
		playerManager.method_14572();
	}

	public void executeCommand(String command) {
		// Knows only reload in this stub and throws on anything else, unlike the game, which runs
		// any command through its dispatcher and reports failures to the sender.
		if (!command.equals("reload")) throw new IllegalArgumentException("Unknown command: " + command);
		reloadResources();
	}
}
