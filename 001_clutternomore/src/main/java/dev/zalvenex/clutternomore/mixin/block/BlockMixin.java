/*
 * Mixin into the block class that passes the drop list from its static method_9609 through
 * ShapeHooks before any caller receives it.
 */
package dev.zalvenex.clutternomore.mixin.block;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.zalvenex.clutternomore.shape.ShapeHooks;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2248.class)
public class BlockMixin {
    /**
     * Every drop list of a broken block goes through ShapeHooks, which may swap shape drops for
     * their parent's.
     */
    @ModifyReturnValue(method = "method_9609", at = @At("RETURN"))
    private static List<class_1799> cnm$inheritDrops(List<class_1799> drops, class_2680 state, class_3218 level, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        // The original list and every context argument go on unchanged, including the nullable
        // block entity and entity. Whatever ShapeHooks returns becomes the drops.
        return ShapeHooks.getDrops(drops, state, level, pos, blockEntity, entity, tool);
    }
}
