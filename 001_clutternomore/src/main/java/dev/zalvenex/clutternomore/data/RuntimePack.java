package dev.zalvenex.clutternomore.data;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.client.asset.ShapeAssets;
import dev.zalvenex.clutternomore.platform.Services;
import dev.zalvenex.clutternomore.recipe.RecipeFixes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3268;
import net.minecraft.class_3300;
import net.minecraft.class_6861;

/**
 * Places the mod's runtime layer within a pack list and regenerates its server data on reload.
 *
 * @see ClutterNoMore#RESOURCES
 */
public final class RuntimePack {
	/**
	 * While set, {@link #attach} returns the pack list unchanged, so building the detached manager
	 * used for generation does not recurse into generation.
	 */
	private static final ThreadLocal<Boolean> DETACHED = ThreadLocal.withInitial(() -> false);

	private RuntimePack() {}

	/**
	 * The pack list a reload should search: {@code packs} with the mod's runtime layer inserted
	 * directly after the vanilla pack, or first if there is none. For server data the runtime
	 * data is regenerated first, for client resources the shape assets.
	 */
	public static List<class_3262> attach(class_3264 type, List<class_3262> packs) {
		// Returns the list itself, so a list that already holds the layer is neither regenerated
		// nor given a second copy.
		if (DETACHED.get() || packs.contains(ClutterNoMore.RESOURCES)) return packs;

		if (type == class_3264.field_14190) {
			class_3300 manager = detached(type, packs);

			// Clears the previous reload's output first, so tags and recipes no longer derived do
			// not linger.
			ClutterNoMore.RESOURCES.clearReloaded(class_3264.field_14190);
			InheritedTags.generate(manager);
			Services.PLATFORM.generateServerData(manager);
			RecipeFixes.generate(manager);

			if (ClutterNoMore.STARTUP_CONFIG.runtimeDataGeneration.value()) {
				ClutterNoMore.RESOURCES.dump(class_3264.field_14190, ClutterNoMore.RUNTIME_PACK);
			}
		} else {
			// Client assets are generated from the packs as they load, below whatever they provide.
			ShapeAssets.generate(detached(type, packs));
		}

		List<class_3262> attached = new ArrayList<>(packs);

		// Index comes from the original list, e.g. a class_3268 at index 2 puts the layer at 3.
		attached.add(insertionIndex(packs), ClutterNoMore.RESOURCES);

		return attached;
	}

	/**
	 * Builds a manager over {@code packs} with reload attachment suppressed.
	 */
	public static class_3300 detached(class_3264 type, List<class_3262> packs) {
		DETACHED.set(true);

		try {
			return new class_6861(type, packs);
		} finally {
			// Reset in finally so a throwing constructor does not leave later attaches on this
			// thread skipped.
			DETACHED.set(false);
		}
	}

	private static int insertionIndex(List<class_3262> packs) {
		for (int i = 0; i < packs.size(); i++) {
			if (packs.get(i) instanceof class_3268) return i + 1;
		}

		return 0;
	}
}
