// Stand-in for Fabric API's FabricRecipeProvider: a recipe provider whose exported ids pass through getRecipeIdentifier.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricRecipeProvider extends class_2446 {
	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	/** The id a recipe (and its advancement) is written under. */
	protected class_2960 getRecipeIdentifier(class_2960 identifier) { return identifier; }

	@Override
	public CompletableFuture<?> method_56888(class_7403 writer, class_7225.class_7874 registries) {
		return export(writer, this::getRecipeIdentifier);
	}
}
