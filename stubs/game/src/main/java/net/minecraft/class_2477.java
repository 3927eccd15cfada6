// Stand-in for Minecraft 1.21.1's Language (class_2477): translations read from the loaded lang files.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2477 {
	/**
	 * Starts with no translations; Minecraft's Language starts with the game's bundled en_us
	 * strings.
	 */
	private static class_2477 field_11486 = new class_2477(Map.of());
	private final Map<String, String> translations;

	private class_2477(Map<String, String> translations) { this.translations = translations; }

	public static class_2477 method_10517() { return field_11486; }

	/** Loads every pack's lang/en_us.json, later packs over earlier ones. */
	public static void load(class_3300 manager) {
		Map<String, String> translations = new HashMap<>();
		for (List<class_3298> files : manager.method_41265("lang", id -> id.method_12832().equals("lang/en_us.json")).values()) {
			for (class_3298 file : files) {
				try (Reader reader = file.method_43039()) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
				} catch (Exception e) {
					throw new IllegalStateException("Bad language file in " + file.method_14480(), e);
				}
			}
		}
		field_11486 = new class_2477(translations);
	}

	public boolean method_4678(String key) { return translations.containsKey(key); }

	public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
}
