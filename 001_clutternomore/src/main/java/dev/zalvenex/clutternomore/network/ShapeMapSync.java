/*
 * Carries the ShapeMap tables and the recipe-fix flag from server to client. capture reads
 * ShapeMap and the startup config and converts items to class_2960 ids. write and read encode that
 * as two counted maps followed by a boolean. apply turns the ids back into items, skipping any the
 * local registry cannot resolve. It then installs the result through ShapeMap.setShapeMaps, sets
 * RecipeFixes, and clears the cached creative-tab parameters.
 */
package dev.zalvenex.clutternomore.network;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.mixin.creative.CreativeModeTabsAccessor;
import dev.zalvenex.clutternomore.recipe.RecipeFixes;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record ShapeMapSync(
        Map<class_2960, List<class_2960>> shapes,
        Map<class_2960, class_2960> parents,
        boolean recipeFixes
) {
    /**
     * Buffer layout: a parent count, then for each parent its id, a shape count and that many
     * shape ids; next a pair count followed by shape-then-parent id pairs; finally an optional
     * boolean. Example: one parent with two shapes and no pairs reads as 1, parent, 2, shape,
     * shape, then 0, then the flag.
     */
    public static ShapeMapSync read(class_2540 buf) {
        int shapeCount = buf.method_10816();
        Map<class_2960, List<class_2960>> shapes = new HashMap<>(shapeCount);
        for (int i = 0; i < shapeCount; i++) {
            class_2960 parent = buf.method_10810();
            shapes.put(parent, readIds(buf));
        }

        int parentCount = buf.method_10816();
        Map<class_2960, class_2960> parents = new HashMap<>(parentCount);
        for (int i = 0; i < parentCount; i++) {
            class_2960 shape = buf.method_10810();
            parents.put(shape, buf.method_10810());
        }

        // Recipe fixes default to enabled when the flag is absent
        boolean recipeFixes = !buf.isReadable() || buf.readBoolean();
        return new ShapeMapSync(shapes, parents, recipeFixes);
    }

    private static List<class_2960> readIds(class_2540 buf) {
        int count = buf.method_10816();
        List<class_2960> ids = new ArrayList<>(count);
        for (int i = 0; i < count; i++) ids.add(buf.method_10810());
        return ids;
    }

    /**
     * Must emit fields in exactly the order read consumes them. The flag is always written last,
     * so a buffer produced here always carries it.
     */
    public static void write(class_2540 buf, ShapeMapSync packet) {
        buf.method_10804(packet.shapes.size());
        for (Map.Entry<class_2960, List<class_2960>> entry : packet.shapes.entrySet()) {
            buf.method_10812(entry.getKey());
            buf.method_10804(entry.getValue().size());
            for (class_2960 id : entry.getValue()) buf.method_10812(id);
        }

        buf.method_10804(packet.parents.size());
        for (Map.Entry<class_2960, class_2960> entry : packet.parents.entrySet()) {
            buf.method_10812(entry.getKey());
            buf.method_10812(entry.getValue());
        }

        buf.method_52964(packet.recipeFixes);
    }

    /**
     * Rebuilds fresh maps keyed by registry id, using class_7923.field_41178.method_10221 on each
     * item, so the packet holds ids rather than items.
     */
    public static ShapeMapSync capture() {
        Map<class_2960, List<class_2960>> shapes = new HashMap<>();
        for (Map.Entry<class_1792, List<class_1792>> entry : ShapeMap.getShapesByParent().entrySet()) {
            List<class_2960> ids = new ArrayList<>(entry.getValue().size());
            for (class_1792 shape : entry.getValue()) ids.add(class_7923.field_41178.method_10221(shape));
            shapes.put(class_7923.field_41178.method_10221(entry.getKey()), ids);
        }

        Map<class_2960, class_2960> parents = new HashMap<>();
        for (Map.Entry<class_1792, class_1792> entry : ShapeMap.getParentByShape().entrySet()) {
            parents.put(
                    class_7923.field_41178.method_10221(entry.getKey()),
                    class_7923.field_41178.method_10221(entry.getValue())
            );
        }

        return new ShapeMapSync(shapes, parents, ClutterNoMore.STARTUP_CONFIG.recipeFixes.value());
    }

    /**
     * fromRemoteServer is not used here except to be passed unchanged to ShapeMap.setShapeMaps.
     */
    public static void apply(ShapeMapSync packet, boolean fromRemoteServer) {
        Map<class_1792, List<class_1792>> shapesByParent = new HashMap<>();
        for (Map.Entry<class_2960, List<class_2960>> entry : packet.shapes.entrySet()) {
            Optional<class_1792> parent = class_7923.field_41178.method_17966(entry.getKey());
            // A parent id the local registry cannot resolve drops its whole shape list. Unresolved
            // ids inside a list are dropped one at a time, so a list can come out shorter than
            // sent, or empty.
            if (parent.isEmpty()) continue;

            List<class_1792> shapes = new ArrayList<>(entry.getValue().size());
            for (class_2960 id : entry.getValue()) {
                class_7923.field_41178.method_17966(id).ifPresent(shapes::add);
            }
            shapesByParent.put(parent.get(), shapes);
        }

        Map<class_1792, class_1792> parentByShape = new HashMap<>();
        for (Map.Entry<class_2960, class_2960> entry : packet.parents.entrySet()) {
            Optional<class_1792> shape = class_7923.field_41178.method_17966(entry.getKey());
            Optional<class_1792> parent = class_7923.field_41178.method_17966(entry.getValue());
            // A shape-to-parent pair is kept only when both of its ids resolve locally.
            if (shape.isPresent() && parent.isPresent()) {
                parentByShape.put(shape.get(), parent.get());
            }
        }

        ShapeMap.setShapeMaps(shapesByParent, parentByShape, fromRemoteServer);
        RecipeFixes.setEnabled(packet.recipeFixes);
        // Passes null to cnm$setCachedParameters, which discards whatever was cached before the
        // new maps were installed.
        CreativeModeTabsAccessor.cnm$setCachedParameters(null);

        // The logged count covers only parents that resolved locally, so it can be lower than the
        // number received.
        ClutterNoMore.LOGGER.info("[ShapeMap] Received {} shape sets from the server", shapesByParent.size());
    }
}
