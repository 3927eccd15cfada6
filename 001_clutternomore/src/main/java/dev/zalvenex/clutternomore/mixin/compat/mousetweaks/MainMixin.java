package dev.zalvenex.clutternomore.mixin.compat.mousetweaks;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.zalvenex.clutternomore.platform.condition.IfModPresent;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

import yalter.mousetweaks.Main;

/**
 * Lets MouseTweaks treat a shape set as one item. {@code areStacksCompatible} is how it decides what can merge; we OR
 * in shape-set membership. {@code @Pseudo} so it is a no-op when MouseTweaks is absent.
 */
@Pseudo
@IfModPresent("mousetweaks")
@Mixin(Main.class)
public class MainMixin {

    /**
     * Treat stacks as compatible when the vanilla check passes OR they are two items in the same shape set.
     */
    @WrapOperation(method = {"areStacksCompatible"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7984(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z", remap = true), remap = false)
    private static boolean cnm$sameShapeSet(class_1799 first, class_1799 second, Operation<Boolean> original) {
        // The original check runs first and short-circuits, so the shape lookup only runs for
        // stacks it rejected. Only items are compared here, so two shapes of one set count as
        // compatible whatever else differs.
        return original.call(first, second) || ShapeMap.inSameShapeSet(first.method_7909(), second.method_7909());
    }
}
