/*
 * Gives Mod Menu a config screen factory that builds ShapeSwitcherOptionsScreen from the parent
 * screen passed to its constructor.
 */
package dev.zalvenex.clutternomore.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.zalvenex.clutternomore.client.ShapeSwitcherOptionsScreen;

public final class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ShapeSwitcherOptionsScreen::new;
    }
}
