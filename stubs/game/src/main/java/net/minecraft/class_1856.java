// Stand-in for Minecraft 1.21.1's Ingredient (class_1856): items and item tags.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
	/** Item ids and "#" tag ids. */
	private final List<String> field_9019;

	private class_1856(List<String> entries) { this.field_9019 = entries; }

	public static class_1856 method_8091(class_1935... items) {
		List<String> entries = new ArrayList<>();
		for (class_1935 item : items) entries.add(class_7923.field_41178.method_10221(item.method_8389()).toString());
		return new class_1856(entries);
	}

	public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(List.of("#" + tag.comp_327())); }

	public static class_1856 fromJson(JsonElement json) {
		List<String> entries = new ArrayList<>();
		for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			JsonObject object = element.getAsJsonObject();
			entries.add(object.has("tag") ? "#" + object.get("tag").getAsString() : object.get("item").getAsString());
		}
		return new class_1856(entries);
	}

	public JsonElement toJson() {
		JsonArray array = new JsonArray();
		for (String entry : field_9019) {
			JsonObject object = new JsonObject();
			if (entry.startsWith("#")) object.addProperty("tag", entry.substring(1)); else object.addProperty("item", entry);
			array.add(object);
		}
		return array.size() == 1 ? array.get(0) : array;
	}

	public class_1799[] method_8105() {
		Set<class_1792> items = new LinkedHashSet<>();
		for (String entry : field_9019) {
			// An item id missing from the registry is skipped in this stub, unlike Minecraft,
			// where such an ingredient fails to decode.
			if (entry.startsWith("#")) items.addAll(((class_2370<class_1792>) class_7923.field_41178).tag(class_2960.method_60654(entry.substring(1))));
			else class_7923.field_41178.method_17966(class_2960.method_60654(entry)).ifPresent(items::add);
		}
		return items.stream().map(class_1799::new).toArray(class_1799[]::new);
	}

	@Override
	public boolean test(class_1799 stack) { return method_8093(stack); }

	/**
	 * An ingredient with no entries matches nothing here, unlike Minecraft, where it matches an
	 * empty stack.
	 */
	public boolean method_8093(class_1799 stack) {
		if (stack == null) return false;
		for (class_1799 candidate : method_8105()) if (candidate.method_31574(stack.method_7909())) return true;
		return false;
	}
}
