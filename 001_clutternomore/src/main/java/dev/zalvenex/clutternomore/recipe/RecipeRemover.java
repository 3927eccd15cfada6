/*
 * Cuts a recipe manager's recipes down to those whose result item is not a shape, logs how many
 * were dropped and installs the list that is kept.
 */
package dev.zalvenex.clutternomore.recipe;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.mixin.recipe.RecipeManagerAccessor;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1863;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

public final class RecipeRemover {
    private RecipeRemover() {
    }

    /**
     * Shapes are made by switching their set's items, so no recipe may give one.
     */
    public static void removeShapeRecipes(class_1863 manager) {
        // The accessor supplies the registries that each recipe needs to compute its result item.
        class_7225.class_7874 registries = ((RecipeManagerAccessor) manager).cnm$getRegistries();
        List<class_8786<?>> kept = new ArrayList<>();
        for (class_8786<?> recipe : manager.method_8126()) {
            if (!ShapeMap.isShape(recipe.comp_1933().method_8110(registries))) {
                kept.add(recipe);
            }
        }

        // The count is taken before the replacement below, so the difference is the number
        // removed. For example, 1200 recipes with 30 shape results log 30.
        ClutterNoMore.LOGGER.info("Removed {} recipes that give shapes", manager.method_8126().size() - kept.size());
        manager.method_20702(kept);
    }
}
