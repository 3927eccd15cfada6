// Stand-in for Minecraft 1.21.1's JsonHelper (class_3518).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class class_3518 {
	/**
	 * Non-primitive values give the fallback here and below; Minecraft throws.
	 */
	public static boolean method_15258(JsonObject object, String key, boolean fallback) {
		JsonElement element = object.get(key);
		return element != null && element.isJsonPrimitive() ? element.getAsBoolean() : fallback;
	}

	public static String method_15253(JsonObject object, String key, String fallback) {
		JsonElement element = object.get(key);
		return element != null && element.isJsonPrimitive() ? element.getAsString() : fallback;
	}
}
