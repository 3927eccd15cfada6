/*
 * Passes the item-to-integer map returned by class_2609.method_11196 to ShapeBlocks.inheritFuel
 * and returns that same map object, so callers receive whatever changes inheritFuel makes to it.
 */
package dev.zalvenex.clutternomore.fabric.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.zalvenex.clutternomore.registry.ShapeBlocks;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = class_2609.class, priority = 1100)
public class AbstractFurnaceBlockEntityMixin {
    @ModifyReturnValue(method = "method_11196", at = @At("RETURN"))
    private static Map<class_1792, Integer> cnm$inheritShapeFuel(Map<class_1792, Integer> fuel) {
        ShapeBlocks.inheritFuel(fuel);
        return fuel;
    }
}
