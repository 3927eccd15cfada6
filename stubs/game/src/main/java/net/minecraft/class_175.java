// Stand-in for Minecraft 1.21.1's AdvancementCriterion (class_175): a trigger id and its conditions.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_175<T>(String trigger, JsonObject conditions) {
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.add("conditions", conditions);
		json.addProperty("trigger", trigger);
		return json;
	}
}
