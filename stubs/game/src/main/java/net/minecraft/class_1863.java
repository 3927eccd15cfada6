// Stand-in for Minecraft 1.21.1's RecipeManager (class_1863): recipes read from JSON with their ingredients and result.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
	private final class_7225.class_7874 field_48848;
	private Map<class_2960, class_8786<?>> field_36308 = Map.of();

	public class_1863(class_7225.class_7874 registryLookup) { this.field_48848 = registryLookup; }

	/** Reads every recipe/*.json; a file that does not parse is skipped. */
	public void load(class_3300 manager) {
		Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();
		manager.method_14488("recipe", id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
			class_2960 id = class_2960.method_60655(file.method_12836(), file.method_12832().substring(7, file.method_12832().length() - 5));
			try (Reader reader = resource.method_43039()) {
				// Any JSON object is taken whatever its type, unlike Minecraft, which decodes each
				// recipe by its type and skips unknown types.
				recipes.put(id, new class_8786<>(id, new JsonRecipe(JsonParser.parseReader(reader).getAsJsonObject())));
			} catch (Exception e) {
				System.err.println("Skipping recipe " + id + ": " + e);
			}
		});
		field_36308 = recipes;
	}

	public Collection<class_8786<?>> method_8126() { return field_36308.values(); }

	public Optional<class_8786<?>> method_8130(class_2960 id) { return Optional.ofNullable(field_36308.get(id)); }

	public void method_20702(Iterable<class_8786<?>> recipes) {
		Map<class_2960, class_8786<?>> byId = new LinkedHashMap<>();
		for (class_8786<?> recipe : recipes) byId.put(recipe.comp_1932(), recipe);
		field_36308 = byId;
	}

	private static final class JsonRecipe implements class_1860 {
		private final JsonObject json;

		JsonRecipe(JsonObject json) { this.json = json; }

		@Override
		public class_1799 method_8110(class_7225.class_7874 registries) {
			JsonObject result = json.getAsJsonObject("result");
			return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(result.get("id").getAsString())), result.has("count") ? result.get("count").getAsInt() : 1);
		}

		@Override
		public class_2371<class_1856> method_8117() {
			class_2371<class_1856> ingredients = class_2371.method_10211();
			if (json.has("key")) {
				Map<Character, class_1856> key = new LinkedHashMap<>();
				json.getAsJsonObject("key").entrySet().forEach(entry -> key.put(entry.getKey().charAt(0), class_1856.fromJson(entry.getValue())));
				// Pattern characters without a key entry, such as spaces, add nothing here, unlike
				// Minecraft's shaped recipes, whose ingredient list holds an empty ingredient for
				// each such cell.
				for (JsonElement row : json.getAsJsonArray("pattern")) for (char c : row.getAsString().toCharArray()) if (key.containsKey(c)) ingredients.add(key.get(c));
			}
			if (json.has("ingredients")) json.getAsJsonArray("ingredients").forEach(element -> ingredients.add(class_1856.fromJson(element)));
			if (json.has("ingredient")) ingredients.add(class_1856.fromJson(json.get("ingredient")));
			return ingredients;
		}
	}
}
