/*
 * Read-only access to the recipe manager's registry lookup, with the getter body generated by
 * Mixin.
 */
package dev.zalvenex.clutternomore.mixin.recipe;

import net.minecraft.class_1863;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the recipe manager's registry lookup.
 */
@Mixin(class_1863.class)
public interface RecipeManagerAccessor {
    /**
     * Only a getter is declared, so the lookup is read here but never replaced.
     */
    @Accessor("field_48848")
    class_7225.class_7874 cnm$getRegistries();
}
