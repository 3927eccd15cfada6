/*
 * Injects at the return of method_60325 on class_4189 to add one extra button that opens
 * ShapeSwitcherOptionsScreen, with this screen passed in as its parent. The button is built by a
 * private helper and handed to field_51824 as a single-element list. Nothing is added when that
 * field is null.
 */
package dev.zalvenex.clutternomore.mixin.screen;

import dev.zalvenex.clutternomore.client.ShapeSwitcherOptionsScreen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4185;
import net.minecraft.class_4189;
import net.minecraft.class_437;
import net.minecraft.class_4667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4189.class)
public abstract class AccessibilityOptionsScreenMixin extends class_4667 {
    /**
     * Exists so the mixin class compiles against the constructor of class_4667, which it extends.
     */
    public AccessibilityOptionsScreenMixin(class_437 screen, class_315 gameOptions, class_2561 component) {
        super(screen, gameOptions, component);
    }

    private class_4185 cnm$shapeSwitcherButton(int x, int y) {
        // The button is fixed at 150 by 20; the only caller passes 0, 0 as its position.
        return class_4185.method_46430(class_2561.method_43471("key.clutternomore.shape_switcher"), button -> class_310.method_1551().method_1507(new ShapeSwitcherOptionsScreen(this)))
                .method_46434(x, y, 150, 20)
                .method_46431();
    }

    @Inject(method = "method_60325", at = @At("RETURN"))
    private void cnm$addShapeSwitcherButton(CallbackInfo ci) {
        // Skips the addition when field_51824 is still null at the point method_60325 returns.
        if (this.field_51824 != null) {
            this.field_51824.method_58227(List.of(cnm$shapeSwitcherButton(0, 0)));
        }
    }
}
