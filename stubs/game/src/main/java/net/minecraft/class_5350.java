// Stand-in for Minecraft 1.21.1's DataPackContents (class_5350): tags, loot tables, recipes and the mods' reload listeners.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

public class class_5350 {
	private final class_1863 field_25337 = new class_1863(class_7225.class_7874.STATIC);
	private final Map<class_2960, class_52> lootTables = new HashMap<>();
	private final List<Runnable> pendingTags = new ArrayList<>();

	/**
	 * Loads everything at once on the calling thread; Minecraft's reload runs asynchronously and
	 * returns a future.
	 */
	public static class_5350 reload(class_3300 manager) {
		class_5350 contents = new class_5350();
		contents.loadTags(manager, "block", class_7923.field_41175);
		contents.loadTags(manager, "item", class_7923.field_41178);
		contents.loadTags(manager, "fluid", class_7923.field_41173);
		manager.method_14488("loot_table", id -> id.method_12832().endsWith(".json")).forEach((file, resource) ->
				contents.lootTables.put(class_2960.method_60655(file.method_12836(), file.method_12832().substring(11, file.method_12832().length() - 5)), new class_52(read(resource))));
		contents.field_25337.load(manager);
		// Listeners other than synchronous reloaders are skipped here, where Minecraft runs every
		// reloader.
		for (Object listener : ResourceManagerHelper.get(class_3264.field_14190).listeners()) {
			if (listener instanceof class_4013 reloader) reloader.method_14491(manager);
		}
		return contents;
	}

	public class_1863 method_29471() { return field_25337; }

	public class_52 lootTable(class_2960 id) { return lootTables.getOrDefault(id, class_52.field_948); }

	/** Binds the loaded tags to the registries. */
	public void method_40421() {
		pendingTags.forEach(Runnable::run);
	}

	private <T> void loadTags(class_3300 manager, String kind, class_2378<T> registry) {
		String folder = "tags/" + kind;
		Map<class_2960, List<JsonObject>> files = new HashMap<>();
		manager.method_41265(folder, id -> id.method_12832().endsWith(".json")).forEach((file, resources) -> {
			String path = file.method_12832();
			class_2960 tag = class_2960.method_60655(file.method_12836(), path.substring(folder.length() + 1, path.length() - 5));
			for (class_3298 resource : resources) files.computeIfAbsent(tag, key -> new ArrayList<>()).add(read(resource));
		});
		Map<class_2960, Set<T>> tags = new HashMap<>();
		for (class_2960 tag : files.keySet()) resolve(tag, files, registry, tags, new HashSet<>());
		pendingTags.add(() -> ((class_2370<T>) registry).bindTags(tags));
	}

	private static <T> Set<T> resolve(class_2960 tag, Map<class_2960, List<JsonObject>> files, class_2378<T> registry, Map<class_2960, Set<T>> tags, Set<class_2960> visiting) {
		if (tags.containsKey(tag) || !visiting.add(tag)) return tags.getOrDefault(tag, Set.of());
		Set<T> members = new LinkedHashSet<>();
		for (JsonObject file : files.getOrDefault(tag, List.of())) {
			if (class_3518.method_15258(file, "replace", false)) members.clear();
			for (JsonElement value : file.getAsJsonArray("values")) {
				String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				// An unknown id is skipped here; Minecraft fails the tag unless the entry is
				// marked required false.
				if (entry.startsWith("#")) members.addAll(resolve(class_2960.method_60654(entry.substring(1)), files, registry, tags, visiting));
				else registry.method_17966(class_2960.method_60654(entry)).ifPresent(members::add);
			}
		}
		tags.put(tag, members);
		return members;
	}

	private static JsonObject read(class_3298 resource) {
		try (Reader reader = resource.method_43039()) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
