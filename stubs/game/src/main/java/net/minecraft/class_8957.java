// Stand-in for Minecraft 1.21.1's RawShapedRecipe (class_8957): a shaped recipe's key and pattern, checked against each other.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class class_8957 {
	private final Map<Character, class_1856> key;
	private final List<String> pattern;

	private class_8957(Map<Character, class_1856> key, List<String> pattern) {
		this.key = key;
		this.pattern = pattern;
	}

	public static class_8957 method_55085(Map<Character, class_1856> key, List<String> pattern) {
		Set<Character> unused = new HashSet<>(key.keySet());
		for (String row : pattern) {
			for (char c : row.toCharArray()) {
				if (c != ' ' && !key.containsKey(c)) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
				unused.remove(c);
			}
		}
		if (!unused.isEmpty()) throw new IllegalArgumentException("Key defines symbols that aren't used in pattern: " + unused);
		return new class_8957(new TreeMap<>(key), List.copyOf(pattern));
	}

	/** Adds "key" and "pattern" as a shaped recipe file holds them. */
	public void toJson(JsonObject json) {
		JsonObject keys = new JsonObject();
		key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
		json.add("key", keys);
		json.add("pattern", new Gson().toJsonTree(pattern));
	}
}
