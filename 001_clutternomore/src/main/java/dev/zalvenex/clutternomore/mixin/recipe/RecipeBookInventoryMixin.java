package dev.zalvenex.clutternomore.mixin.recipe;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.zalvenex.clutternomore.recipe.RecipeFixes;

import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Narrows the recipe book's view of the inventory: for this lookup, count items by exact shape rather than shape set.
 * Only relaxed when recipe fixes are enabled.
 */
@Mixin(class_1661.class)
public abstract class RecipeBookInventoryMixin {
    /**
     * Match exact items only for the recipe book unless recipe fixes are enabled.
     */
    @WrapOperation(method = {"method_7371"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31577(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"))
    private boolean cnm$splitShapes(class_1799 wanted, class_1799 candidate, Operation<Boolean> original) {
        // The original compare must still pass. With recipe fixes on, its result stands; with them
        // off, the items must also be identical, because that compare lets shapes of one set
        // through.
        return original.call(wanted, candidate) && (RecipeFixes.isEnabled() || wanted.method_7909() == candidate.method_7909());
    }
}
