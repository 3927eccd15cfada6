// Stand-in for Minecraft 1.21.1's LootTable (class_52): item entries, set_count and block state property conditions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_52 {
	public static final class_52 field_948 = new class_52(new JsonObject());
	private final JsonArray field_943;

	public class_52(JsonObject json) {
		this.field_943 = json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray();
	}

	public List<class_1799> generate(class_8567.class_8568 parameters) {
		List<class_1799> drops = new ArrayList<>();
		for (JsonElement pool : field_943) {
			// Rolls must be a plain integer, and pool conditions and functions are ignored;
			// Minecraft accepts number providers and applies them.
			int rolls = pool.getAsJsonObject().has("rolls") ? pool.getAsJsonObject().get("rolls").getAsInt() : 1;
			for (int roll = 0; roll < rolls; roll++) {
				for (JsonElement element : pool.getAsJsonObject().getAsJsonArray("entries")) {
					JsonObject entry = element.getAsJsonObject();
					// Only item entries count, and the first that passes ends the roll; Minecraft
					// picks among passing entries by weight.
					if (!entry.get("type").getAsString().endsWith("item") || !passes(entry, parameters)) continue;
					class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString())));
					if (entry.has("functions")) {
						for (JsonElement function : entry.getAsJsonArray("functions")) {
							JsonObject object = function.getAsJsonObject();
							if (object.get("function").getAsString().endsWith("set_count") && passes(object, parameters)) {
								// Only a constant count is read; Minecraft also takes number
								// providers.
								int count = object.get("count").getAsInt();
								stack.method_7939(class_3518.method_15258(object, "add", false) ? stack.method_7947() + count : count);
							}
						}
					}
					drops.add(stack);
					break;
				}
			}
		}
		return drops;
	}

	/** Only block state property conditions can fail; others hold. */
	private static boolean passes(JsonObject holder, class_8567.class_8568 parameters) {
		if (!holder.has("conditions")) return true;
		for (JsonElement element : holder.getAsJsonArray("conditions")) {
			JsonObject condition = element.getAsJsonObject();
			if (!condition.get("condition").getAsString().endsWith("block_state_property")) continue;
			class_2680 state = parameters.method_51876(class_181.field_1224);
			if (state == null || !class_7923.field_41175.method_10221(state.method_26204()).equals(class_2960.method_60654(condition.get("block").getAsString()))) return false;
			if (!condition.has("properties")) continue;
			for (Map.Entry<String, JsonElement> property : condition.getAsJsonObject("properties").entrySet()) {
				class_2769<?> found = state.method_26204().method_9595().method_11663(property.getKey());
				if (found == null || !name(state, found).equals(property.getValue().getAsString())) return false;
			}
		}
		return true;
	}

	private static <T extends Comparable<T>> String name(class_2680 state, class_2769<T> property) {
		return property.method_11901(state.method_11654(property));
	}
}
