package dev.zalvenex.clutternomore.mixin.item;

import dev.zalvenex.clutternomore.shape.ShapeMap;
import dev.zalvenex.clutternomore.shape.ShapeTooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5632;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps a shaped item's tooltip data for a {@link ShapeTooltip} carrying one copy of the stack per shape. The
 * {@code ShapeMap.contains} guard keeps this a no-op for normal items.
 */
@Mixin(class_1792.class)
public class ItemMixin {
    /**
     * Build the multi-shape tooltip data for shaped items. The copies follow the shape order, and the tooltip starts at
     * the hovered stack's shape index (or the first shape if it has none).
     */
    @Inject(method = {"method_32346"}, at = @At("HEAD"), cancellable = true)
    private void cnm$shapeTooltip(class_1799 stack, CallbackInfoReturnable<Optional<class_5632>> cir) {
        // Unshaped items return without a value, so the normal tooltip data stays.
        if (!ShapeMap.contains(stack.method_7909())) {
            return;
        }
        int count = ShapeMap.getShapes(stack.method_7909()).size();
        List<class_1799> stacks = new ArrayList<>(count);
        // Index i follows the shape order, so the copy at i is shape i; a set of 3 gives copies 0,
        // 1 and 2.
        for (int i = 0; i < count; i++) {
            stacks.add(ShapeMap.transferStack(stack, i));
        }
        // A negative index falls back to shape 0, e.g. -1 becomes 0.
        cir.setReturnValue(Optional.of(new ShapeTooltip(stacks, Math.max(ShapeMap.getShapeIndex(stack), 0))));
    }
}
