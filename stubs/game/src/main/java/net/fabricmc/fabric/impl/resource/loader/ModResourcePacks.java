// Stand-in for Fabric API's mod resource packs: each mod's root as a pack, in mod order.
package net.fabricmc.fabric.impl.resource.loader;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_3259;
import net.minecraft.class_3262;
import net.minecraft.class_3264;

public final class ModResourcePacks {
	public static List<class_3262> create(class_3264 type) {
		List<class_3262> packs = new ArrayList<>();
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			mod.getRootPaths().stream().filter(root -> Files.isDirectory(root.resolve(type.method_14413())))
					.forEach(root -> packs.add(new class_3259(mod.getMetadata().getId(), root)));
		}
		return packs;
	}
}
