/*
 * When field_46149 is empty, method_10432 is cut short at its Map.isEmpty call and returns
 * class_8957.method_55085, built from the symbol map and pattern rows alone. As a result, builders
 * with nothing in that map still produce a result. The class carries the IfDevEnvironment
 * annotation.
 */
package dev.zalvenex.clutternomore.fabric.mixin;

import dev.zalvenex.clutternomore.platform.condition.IfDevEnvironment;

import java.util.List;
import java.util.Map;

import net.minecraft.class_175;
import net.minecraft.class_1856;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_8957;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@IfDevEnvironment
@Mixin(class_2447.class)
public class ShapedRecipeBuilderMixin {
    @Shadow
    @Final
    private Map<String, class_175<?>> field_46149;

    @Shadow
    @Final
    private List<String> field_11377;

    @Shadow
    @Final
    private Map<Character, class_1856> field_11376;

    /**
     * The INVOKE point has no ordinal, so it matches each Map.isEmpty call in method_10432. The
     * first one reached while field_46149 is empty cancels, so the code after it never runs.
     */
    @Inject(method = "method_10432", at = @At(value = "INVOKE", target = "Ljava/util/Map;isEmpty()Z"), cancellable = true)
    private void cnm$skipVanillaAdvancements(class_2960 id, CallbackInfoReturnable<class_8957> cir) {
        if (this.field_46149.isEmpty()) {
            cir.setReturnValue(class_8957.method_55085(this.field_11376, this.field_11377));
        }
    }
}
