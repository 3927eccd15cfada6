package dev.zalvenex.clutternomore.mixin.compat.controlify;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.isxander.controlify.ingame.InGameInputHandler;
import dev.zalvenex.clutternomore.client.ClutterNoMoreClient;
import dev.zalvenex.clutternomore.platform.condition.IfModPresent;

import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Keeps the shape-cycle keybinds working with Controlify installed.
 *
 * <p>Controlify scrolls the hotbar itself in {@code handleKeybinds}. Each of its two hotbar scroll calls is wrapped:
 * when the client steps to the previous or next shape instead, the hotbar scroll is skipped; otherwise it runs as
 * usual.
 */
@IfModPresent("controlify")
@Pseudo
@Mixin(InGameInputHandler.class)
public class InGameInputHandlerMixin {

    /**
     * The ordinals pick the first and second scroll call in handleKeybinds by position, so which
     * one maps to previous and which to next depends on the order of those calls.
     */
    @WrapOperation(
        method = "handleKeybinds",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1661;method_7373(D)V", ordinal = 0, remap = true),
        remap = false)
    private void cnm$previousShape(class_1661 inventory, double direction, Operation<Void> original) {
        // A true result means the client stepped to the previous shape, so the hotbar must not
        // scroll as well; false runs the original scroll with its own direction.
        if (!ClutterNoMoreClient.previousSlot()) {
            original.call(inventory, direction);
        }
    }

    @WrapOperation(
        method = "handleKeybinds",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1661;method_7373(D)V", ordinal = 1, remap = true),
        remap = false)
    private void cnm$nextShape(class_1661 inventory, double direction, Operation<Void> original) {
        // Same rule as above: a shape step replaces the scroll, otherwise scroll as usual.
        if (!ClutterNoMoreClient.nextSlot()) {
            original.call(inventory, direction);
        }
    }
}
