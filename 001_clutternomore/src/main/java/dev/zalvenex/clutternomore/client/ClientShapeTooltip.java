/*
 * Draws a tooltip row of item icons, one per stack, placed 22 pixels apart, with a frame image
 * over the selected entry. When the client's icon-rendering flag is off, the height and width
 * report zero and drawing returns early, so the tooltip takes no space.
 */
package dev.zalvenex.clutternomore.client;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.shape.ShapeTooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

public final class ClientShapeTooltip implements class_5684 {
    private static final int SPACING = 22;
    private static final class_2960 SELECTED = ClutterNoMore.id("textures/gui/selected_shape_inventory.png");

    private final List<class_1799> stacks;
    private final int selectedIndex;

    public ClientShapeTooltip(ShapeTooltip tooltip) {
        this.stacks = tooltip.stacks();
        this.selectedIndex = tooltip.selectedIndex();
    }

    @Override
    public int method_32661() {
        return ClutterNoMoreClient.isRenderingIcons() ? SPACING : 0;
    }

    @Override
    public int method_32664(class_327 font) {
        // Width grows with the stack count; for example, 3 stacks give 3 × 22 = 66 pixels.
        return ClutterNoMoreClient.isRenderingIcons() ? this.stacks.size() * SPACING : 0;
    }

    @Override
    public void method_32666(class_327 font, int x, int y, class_332 graphics) {
        if (!ClutterNoMoreClient.isRenderingIcons()) return;

        // Icons start 2 pixels right of the given x.
        int startX = x + 2;

        for (int i = 0; i < this.stacks.size(); i++) {
            RenderHelper.item(graphics, this.stacks.get(i), startX + i * SPACING, y);
        }

        // Frame drawn around the selected shape
        RenderHelper.blit(graphics, SELECTED, startX + this.selectedIndex * SPACING - 3, y - 3, SPACING, SPACING);
        RenderSystem.disableBlend();
    }
}
