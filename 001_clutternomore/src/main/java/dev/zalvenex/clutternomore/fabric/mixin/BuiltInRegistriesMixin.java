/*
 * Runs ShapeBlocks.registerVariants inside class_7923.method_47476, just before its call to
 * method_47491, so the variants exist by the time that call executes. The hook never cancels, so
 * the rest of the method runs as usual.
 */
package dev.zalvenex.clutternomore.fabric.mixin;

import dev.zalvenex.clutternomore.registry.ShapeBlocks;

import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7923.class)
public class BuiltInRegistriesMixin {
    @Inject(method = "method_47476", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7923;method_47491()V", shift = At.Shift.BEFORE))
    private static void cnm$registerVariants(CallbackInfo ci) {
        ShapeBlocks.registerVariants();
    }
}
