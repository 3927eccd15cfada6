package dev.zalvenex.clutternomore.mixin.recipe;

import dev.zalvenex.clutternomore.recipe.RecipeRemover;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;
import dev.zalvenex.clutternomore.shape.ShapeMapReloadListener;

import net.minecraft.class_1863;
import net.minecraft.class_5350;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The "run once everything has loaded" point. After the server resources have been reloaded we resolve the shape
 * maps, apply block flammability and strip shape-item recipes through {@link RecipeRemover}.
 */
@Mixin(class_5350.class)
public class ReloadableServerResourcesMixin {
    @Shadow
    @Final
    private class_1863 field_25337;

    /**
     * Runs at RETURN, after the reload step has finished.
     */
    @Inject(method = {"method_40421()V"}, at = @At("RETURN"))
    private void cnm$applyShapeMaps(CallbackInfo ci) {
        // The order is resolve the shape maps, then flammability, then recipe stripping.
        ShapeMapReloadListener.resolve();
        ShapeBlocks.applyFlammability();
        // Uses the recipe manager held by this instance.
        RecipeRemover.removeShapeRecipes(this.field_25337);
    }
}
