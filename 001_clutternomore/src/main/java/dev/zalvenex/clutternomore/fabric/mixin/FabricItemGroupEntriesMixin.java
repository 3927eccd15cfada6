/*
 * Keeps items that ShapeHooks.denyItem refuses out of Fabric item group entries. One hook skips
 * the add call entirely, and the other forces isEnabled to return false. Both hooks test only the
 * stack's item.
 */
package dev.zalvenex.clutternomore.fabric.mixin;

import dev.zalvenex.clutternomore.shape.ShapeHooks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FabricItemGroupEntries.class)
public abstract class FabricItemGroupEntriesMixin {
    /**
     * Cancelling at HEAD skips the whole add, so nothing is inserted for that stack.
     */
    @Inject(method = "method_45417", at = @At("HEAD"), cancellable = true)
    private void cnm$hideShapes(class_1799 stack, class_1761.class_7705 visibility, CallbackInfo ci) {
        if (ShapeHooks.denyItem(stack.method_7909())) {
            ci.cancel();
        }
    }

    /**
     * Applied at return, so it overrides whatever value the original computed.
     */
    @Inject(method = "isEnabled", remap = false, at = @At("RETURN"), cancellable = true)
    private void cnm$disableShapes(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (ShapeHooks.denyItem(stack.method_7909())) {
            cir.setReturnValue(false);
        }
    }
}
