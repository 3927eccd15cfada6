/*
 * Runs the shared mod setup, then the Fabric packet registration, the shape map reload listener,
 * and a hook that sends the shape map to a player on every data pack sync.
 */
package dev.zalvenex.clutternomore.fabric;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

public final class ClutterNoMoreFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        ClutterNoMore.init();

        FabricNetwork.register();

        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new FabricShapeMapReloadListener());

        // The joined flag is ignored, so the map is sent both when a player joins and on a reload.
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register(((player, joined) -> ShapeMap.sendShapeMap(player)));
    }
}
