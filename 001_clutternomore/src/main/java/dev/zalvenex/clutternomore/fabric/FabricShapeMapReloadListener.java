/*
 * Gives the shared ShapeMapReloadListener the fixed id shape_map in the mod's namespace, which
 * Fabric's identifiable reload listeners require for registration.
 */
package dev.zalvenex.clutternomore.fabric;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.shape.ShapeMapReloadListener;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;

public final class FabricShapeMapReloadListener extends ShapeMapReloadListener implements IdentifiableResourceReloadListener {

    @Override
    public class_2960 getFabricId() {
        return ClutterNoMore.id("shape_map");
    }
}
