/*
 * Draws the shape badge on EMI item stacks after EMI's own rendering. It is applied only when EMI
 * is loaded, and @Pseudo lets it target a class that may be absent.
 */
package dev.zalvenex.clutternomore.mixin.compat.emi;

import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.stack.ItemEmiStack;
import dev.zalvenex.clutternomore.client.RenderHelper;
import dev.zalvenex.clutternomore.platform.condition.IfModPresent;

import net.minecraft.class_332;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the shape badge to EMI item stacks (the main and batch paths). Each render method delegates to the shared
 * {@link RenderHelper} at the tail.
 */
@Pseudo
@IfModPresent("emi")
@Mixin(ItemEmiStack.class)
public class ItemEmiStackMixin {

    /**
     * RETURN makes the badge paint over the finished item. Remapping is off because this method
     * belongs to EMI, and the flags argument is ignored.
     */
    @Inject(method = "render(Lnet/minecraft/class_332;IIFI)V", at = @At("RETURN"), remap = false)
    private void cnm$badge(class_332 graphics, int x, int y, float delta, int flags, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not an EmiStack at compile time;
        // at runtime this object is the ItemEmiStack.
        RenderHelper.shapeBadge(graphics, ((EmiStack) (Object) this).getItemStack(), x, y);
    }

    /**
     * The buffers and z are unused here, and the badge is drawn at x, y as on the main path.
     */
    @Inject(method = "renderForBatch(Lnet/minecraft/class_4597;Lnet/minecraft/class_332;IIIF)V", at = @At("RETURN"), remap = false)
    private void cnm$batchBadge(class_4597 buffers, class_332 graphics, int x, int y, int z, float delta, CallbackInfo ci) {
        RenderHelper.shapeBadge(graphics, ((EmiStack) (Object) this).getItemStack(), x, y);
    }
}
