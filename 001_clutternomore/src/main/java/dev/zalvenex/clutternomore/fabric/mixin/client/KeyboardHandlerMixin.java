/*
 * Forwards each key event that reaches class_309.method_1466 to ClutterNoMoreClient.onKeyInput as
 * a key code and action. The hook runs at the head and never cancels, so the game's own handling
 * still follows.
 */
package dev.zalvenex.clutternomore.fabric.mixin.client;

import dev.zalvenex.clutternomore.client.ClutterNoMoreClient;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardHandlerMixin {
    @Inject(method = "method_1466", at = @At("HEAD"))
    private void cnm$shapeKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        ClutterNoMoreClient.onKeyInput(key, action);
    }
}
