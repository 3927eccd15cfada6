package dev.zalvenex.clutternomore.mixin.item;

import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The item-equality hooks that make shapes behave as one item: stacks of the same shape set compare equal and hash
 * alike, while the full stack compare still requires the exact item. Every hook is a no-op for unshaped items.
 */
@Mixin(class_1799.class)
public class ItemStackMixin {
    /**
     * Stacks merge if they are in the same shape set, not just the identical item; both are compared in their first
     * shape.
     */
    @Inject(method = {"method_31577(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"}, at = {@At("RETURN")}, cancellable = true)
    private static void cnm$sameShapeSet(class_1799 stack, class_1799 other, CallbackInfoReturnable<Boolean> cir) {
        // A match from the normal compare stands; only a failed compare is reconsidered.
        if (cir.getReturnValue()) {
            return;
        }
        if (ShapeMap.inSameShapeSet(stack.method_7909(), other.method_7909())) {
            // Both sides are moved to shape 0 and compared again with the same method, so
            // everything else that compare checks still decides the result.
            cir.setReturnValue(class_1799.method_31577(ShapeMap.transferStack(stack, 0), ShapeMap.transferStack(other, 0)));
        }
    }

    /**
     * Hash a shape by its first shape so all shapes of a set land in the same hash bucket; the set-equal check above then finds them.
     */
    @ModifyVariable(method = {"method_57355"}, at = @At("HEAD"), argsOnly = true)
    private static class_1799 cnm$hashAsParent(class_1799 stack) {
        // Null and unshaped stacks are hashed unchanged.
        if (stack == null || !ShapeMap.isShape(stack)) {
            return stack;
        }
        // Stacks that the compare above treats as equal must hash alike, or hash-based sets would
        // keep shapes of one set apart.
        return ShapeMap.transferStack(stack, 0);
    }

    /**
     * Require the exact shape item, not merely the same shape set, for the full stack compare.
     */
    @Inject(method = {"method_7973(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"}, at = {@At("RETURN")}, cancellable = true)
    private static void cnm$exactShape(class_1799 stack, class_1799 other, CallbackInfoReturnable<Boolean> cir) {
        // This only ever turns true into false; a false result is left as it is.
        if (cir.getReturnValue() && stack.method_7909() != other.method_7909()) {
            cir.setReturnValue(false);
        }
    }
}
