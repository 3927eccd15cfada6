package dev.zalvenex.clutternomore.client;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Drawing shared by the HUD, the tooltip and the recipe viewer badges.
 */
public final class RenderHelper {
    private static final class_2960 BADGE = ClutterNoMore.id("textures/gui/shape_badge.png");

    private RenderHelper() {
    }

    public static void item(class_332 graphics, class_1799 stack, int x, int y) {
        graphics.method_51427(stack, x, y);
    }

    public static void blit(class_332 graphics, class_2960 texture, int x, int y, int width, int height) {
        graphics.method_25290(texture, x, y, 0, 0, width, height, width, height);
    }

    /**
     * A small mark in the top right corner of a 16 by 16 stack that has shapes.
     */
    public static void shapeBadge(class_332 graphics, class_1799 stack, int x, int y) {
        if (ShapeMap.contains(stack.method_7909())) {
            blit(graphics, BADGE, x + 11, y, 5, 5);
        }
    }
}
