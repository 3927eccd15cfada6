package dev.zalvenex.clutternomore.mixin.compat.jei;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.zalvenex.clutternomore.client.RenderHelper;
import dev.zalvenex.clutternomore.platform.condition.IfModPresent;

import mezz.jei.library.render.batch.ItemStackBatchRenderer;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

/**
 * Adds the shape badge to JEI's batched item rendering. {@link WrapMethod @WrapMethod} runs the original draw first
 * and badges the stack after. Only applied when JEI is loaded.
 */
@Pseudo
@IfModPresent("jei")
@Mixin(ItemStackBatchRenderer.class)
public class ItemStackBatchRendererMixin {

    /**
     * The pipeline and model are only forwarded to the original call.
     */
    @WrapMethod(method = "renderItem", remap = false)
    private void cnm$badge(class_332 graphics, class_918 pipeline, class_1087 model, class_1799 stack, int x, int y, Operation<Void> original) {
        // The original draw must come first, or the item would be painted over the badge.
        original.call(graphics, pipeline, model, stack, x, y);
        // The badge uses the same stack and position that were just drawn.
        RenderHelper.shapeBadge(graphics, stack, x, y);
    }
}
