package dev.zalvenex.clutternomore.common.shape_map;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;

/**
 * Holds the shape sets: each parent item with its ordered list of shapes, and each shape with its
 * parent. Both maps are empty until setShapeMaps is called, and each call replaces them.
 */
public class ShapeMap {
    private static Map<Item, List<Item>> shapesByParent = Map.of();
    private static Map<Item, Item> parentByShape = Map.of();

    /**
     * Same call as the 1.21.1 ShapeMap; fromRemoteServer is accepted, but nothing here reads it.
     */
    public static void setShapeMaps(Map<Item, List<Item>> shapesByParent, Map<Item, Item> parentByShape, boolean fromRemoteServer) {
        ShapeMap.shapesByParent = shapesByParent;
        ShapeMap.parentByShape = parentByShape;
    }

    public static boolean isShape(Item item) {
        // A set's parent is no key of parentByShape, so it is never a shape.
        return parentByShape.containsKey(item);
    }
}
