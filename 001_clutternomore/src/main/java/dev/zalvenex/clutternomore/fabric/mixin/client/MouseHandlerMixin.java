/*
 * Feeds mouse input to ClutterNoMoreClient. Button events go to the same onKeyInput used for keys,
 * so button numbers and key codes share one handler. Vertical scrolling goes to onMouseScrolled,
 * which can swallow the scroll.
 */
package dev.zalvenex.clutternomore.fabric.mixin.client;

import dev.zalvenex.clutternomore.client.ClutterNoMoreClient;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseHandlerMixin {
    @Inject(method = "method_1601", at = @At("HEAD"))
    private void cnm$shapeButton(long window, int button, int action, int modifiers, CallbackInfo ci) {
        ClutterNoMoreClient.onKeyInput(button, action);
    }

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void cnm$scrollShapes(long window, double scrollX, double scrollY, CallbackInfo ci) {
        // Only scrollY is passed in, and a true result cancels the game's scroll handling,
        // including any horizontal scroll.
        if (ClutterNoMoreClient.onMouseScrolled(scrollY)) {
            ci.cancel();
        }
    }
}
