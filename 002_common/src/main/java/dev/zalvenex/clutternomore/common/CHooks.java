/*
 * Rejects an item exactly when ShapeMap.isShape reports it as a shape, with the whole decision
 * left to ShapeMap.
 */
package dev.zalvenex.clutternomore.common;

import dev.zalvenex.clutternomore.common.shape_map.ShapeMap;

import net.minecraft.world.item.Item;

public class CHooks {
    public static boolean denyItem(Item item) {
        return ShapeMap.isShape(item);
    }
}
