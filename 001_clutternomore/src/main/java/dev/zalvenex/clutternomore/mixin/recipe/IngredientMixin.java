package dev.zalvenex.clutternomore.mixin.recipe;

import dev.zalvenex.clutternomore.recipe.RecipeFixes;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Any shape of a set matches an ingredient defined for any of its siblings, while recipe fixes are enabled
 * (see {@link RecipeFixes}).
 */
@Mixin(class_1856.class)
public class IngredientMixin {
    /**
     * If the standard item match failed, fall back to matching any item in the same shape set.
     */
    @Inject(method = {"method_8093(Lnet/minecraft/class_1799;)Z"}, at = @At("RETURN"), cancellable = true)
    private void cnm$matchShapeSet(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Returns early on a normal match, a null or empty stack, or recipe fixes being off, so an
        // empty stack never matches through a shape set.
        if (cir.getReturnValue() || stack == null || stack.method_7960() || !RecipeFixes.isEnabled()) {
            return;
        }
        // The first listed candidate that shares the stack's shape set is enough.
        for (class_1799 candidate : ((class_1856) (Object) this).method_8105()) {
            if (ShapeMap.inSameShapeSet(candidate.method_7909(), stack.method_7909())) {
                cir.setReturnValue(true);
                return;
            }
        }
    }
}
