// Stand-in for Fabric API's ResourceManagerHelper: the mods' reload listeners per resource type, run after vanilla's.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3264;

public final class ResourceManagerHelper {
	private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
	private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

	public static ResourceManagerHelper get(class_3264 type) {
		return HELPERS.computeIfAbsent(type, key -> new ResourceManagerHelper());
	}

	public void registerReloadListener(IdentifiableResourceReloadListener listener) {
		// A repeated Fabric id is added again; Fabric API skips it with a warning.
		listeners.add(listener);
	}

	public List<IdentifiableResourceReloadListener> listeners() {
		return listeners;
	}
}
