// Stand-in for Minecraft 1.21.1's RecipeExporter (class_8790); the stand-in hands each recipe and its advancement over as JSON.
package net.minecraft;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_8790 {
	void accept(class_2960 id, JsonObject recipe, @Nullable class_2960 advancementId, @Nullable JsonObject advancement);
}
