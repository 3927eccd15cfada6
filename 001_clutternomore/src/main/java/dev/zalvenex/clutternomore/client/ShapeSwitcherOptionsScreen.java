/*
 * Gives the shape switcher one toggle, for icon rendering, plus a Done button. Both act on the
 * single options object that ClutterNoMoreClient holds.
 */
package dev.zalvenex.clutternomore.client;

import dev.zalvenex.clutternomore.ClutterNoMoreConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * The client options of the shape switcher. Closing saves them and returns to the parent screen.
 */
public class ShapeSwitcherOptionsScreen extends class_437 {
    private final class_437 parent;

    public ShapeSwitcherOptionsScreen(class_437 parent) {
        super(class_2561.method_43471("options.clutternomore.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        ClutterNoMoreConfig.Client options = ClutterNoMoreClient.getOptions();
        // The value is flipped in the shared object at once, so isRenderingIcons sees it before
        // any save. The label is rebuilt because the button text is not bound to the value.
        method_37063(class_4185.method_46430(iconsLabel(options), button -> {
            options.renderIcons.set(!options.renderIcons.value());
            button.method_25355(iconsLabel(options));
        }).method_46434(field_22789 / 2 - 75, field_22790 / 6, 150, 20).method_46431());
        // Both buttons are centred: the toggle is 150 wide at width/2 - 75, and Done is 200 wide
        // at width/2 - 100, 144 pixels lower.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 / 6 + 144, 200, 20).method_46431());
    }

    private static class_2561 iconsLabel(ClutterNoMoreConfig.Client options) {
        return class_2561.method_43469("options.clutternomore.render_icons", class_2561.method_43471(options.renderIcons.value() ? "options.on" : "options.off"));
    }

    @Override
    public void method_25419() {
        ClutterNoMoreClient.getOptions().save();
        field_22787.method_1507(parent);
    }
}
