package dev.zalvenex.clutternomore.mixin.recipe;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1799;
import net.minecraft.class_8884;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Prevents a cached recipe entry from being reused for a different shape: the cache compares the new item to the
 * cached one with a compare that treats shapes of a set as equal, so this forces an exact-item match.
 */
@Mixin({class_8884.class_8885.class})
public abstract class RecipeCacheEntryMixin {
    /**
     * Reject a cache hit unless the exact items match.
     */
    @WrapOperation(method = {"method_54472"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31577(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"))
    private boolean cnm$exactItem(class_1799 cached, class_1799 current, Operation<Boolean> original) {
        // Two shapes of one set pass the original compare but fail the identity check, so they
        // never share a cache entry.
        return original.call(cached, current) && cached.method_7909() == current.method_7909();
    }
}
