/*
 * Supplies the shared conditional mixin plugin with two facts from the Fabric loader: the set of
 * ids of all loaded mods, and whether the game runs in a development environment.
 */
package dev.zalvenex.clutternomore.fabric;

import dev.zalvenex.clutternomore.platform.condition.ConditionalMixinPlugin;

import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricConditionalMixinPlugin extends ConditionalMixinPlugin {

    @Override
    protected Set<String> findModIds() {
        // Each loaded mod adds its metadata id, and duplicate ids collapse in the set.
        return FabricLoader.getInstance().getAllMods().stream().map(mod -> mod.getMetadata().getId()).collect(Collectors.toSet());
    }

    @Override
    protected boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
