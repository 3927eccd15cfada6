package dev.zalvenex.clutternomore.mixin.creative;

import dev.zalvenex.clutternomore.shape.ShapeHooks;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Removes shape-variant stacks from creative tab display, hiding the items that {@link ShapeHooks#denyItem} rejects.
 */
@Mixin(class_1761.class_7703.class)
public class ItemDisplayBuilderMixin {

    /**
     * Skip adding the stack when its item is denied.
     */
    @Inject(method = {"method_45417"}, at = @At("HEAD"), cancellable = true)
    private void cnm$hideShapes(class_1799 stack, class_1761.class_7705 visibility, CallbackInfo ci) {
        // Cancelling at HEAD drops the stack whatever visibility was passed, so a denied item is
        // never added by this call.
        if (ShapeHooks.denyItem(stack.method_7909())) {
            ci.cancel();
        }
    }
}
