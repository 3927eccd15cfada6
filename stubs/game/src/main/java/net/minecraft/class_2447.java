// Stand-in for Minecraft 1.21.1's ShapedRecipeJsonBuilder (class_2447): builds a shaped crafting recipe and its advancement as JSON.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 implements class_5797 {
	private final class_7800 field_40645;
	private final class_1792 field_11380;
	private final int field_11378;
	private final List<String> field_11377 = new ArrayList<>();
	private final Map<Character, class_1856> field_11376 = new LinkedHashMap<>();
	private final Map<String, class_175<?>> field_46149 = new LinkedHashMap<>();

	public class_2447(class_7800 category, class_1935 output, int count) {
		this.field_40645 = category;
		this.field_11380 = output.method_8389();
		this.field_11378 = count;
	}

	public static class_2447 method_10436(class_7800 category, class_1935 output, int count) { return new class_2447(category, output, count); }

	public class_2447 method_10433(Character c, class_6862<class_1792> tag) { return method_10428(c, class_1856.method_8106(tag)); }

	public class_2447 method_10434(Character c, class_1935 item) { return method_10428(c, class_1856.method_8091(item)); }

	public class_2447 method_10428(Character c, class_1856 ingredient) {
		field_11376.put(c, ingredient);
		return this;
	}

	public class_2447 method_10439(String row) {
		field_11377.add(row);
		return this;
	}

	@Override
	public class_1792 method_36441() { return field_11380; }

	@Override
	public void method_17972(class_8790 exporter, class_2960 recipeId) {
		class_8957 raw = method_10432(recipeId);
		Gson gson = new Gson();
		JsonObject recipe = new JsonObject();
		recipe.addProperty("type", "minecraft:crafting_shaped");
		// Only one category gives "building" and all others give "misc"; Minecraft's builder also
		// maps tools and combat to "equipment" and redstone to "redstone".
		recipe.addProperty("category", field_40645 == class_7800.field_40634 ? "building" : "misc");
		raw.toJson(recipe);
		JsonObject result = new JsonObject();
		result.addProperty("count", field_11378);
		result.addProperty("id", class_5797.method_36442(field_11380).toString());
		recipe.add("result", result);
		JsonObject criteria = new JsonObject();
		criteria.add("has_the_recipe", new class_175<>("minecraft:recipe_unlocked", gson.toJsonTree(Map.of("recipe", recipeId.toString())).getAsJsonObject()).toJson());
		field_46149.forEach((name, criterion) -> criteria.add(name, criterion.toJson()));
		JsonObject advancement = new JsonObject();
		advancement.addProperty("parent", "minecraft:recipes/root");
		advancement.add("criteria", criteria);
		advancement.add("requirements", gson.toJsonTree(List.of(criteria.keySet())));
		advancement.add("rewards", gson.toJsonTree(Map.of("recipes", List.of(recipeId.toString()))));
		exporter.accept(recipeId, recipe, recipeId.method_45138("recipes/" + field_40645.method_46203() + "/"), advancement);
	}

	private class_8957 method_10432(class_2960 recipeId) {
		if (field_46149.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
		return class_8957.method_55085(field_11376, field_11377);
	}
}
