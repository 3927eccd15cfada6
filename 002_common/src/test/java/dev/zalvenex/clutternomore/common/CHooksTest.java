/*
 * Checks that CHooks.denyItem follows whatever ShapeMap currently holds: a set's shapes are
 * denied, while its parent and unrelated items are not. Replacing the maps lifts the denial.
 */
package dev.zalvenex.clutternomore.common;

import static org.junit.jupiter.api.Assertions.*;

import dev.zalvenex.clutternomore.common.shape_map.ShapeMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

class CHooksTest {
    @Test
    void deniesShapesOfTheCurrentSetsButNotTheirParents() {
        Item block = new Item(), slab = new Item(), other = new Item();
        ShapeMap.setShapeMaps(Map.of(block, List.of(block, slab)), Map.of(slab, block), false);
        assertTrue(CHooks.denyItem(slab));
        assertFalse(CHooks.denyItem(block));
        assertFalse(CHooks.denyItem(other));

        // Emptying both maps means slab is no longer a shape, so it passes again.
        ShapeMap.setShapeMaps(Map.of(), Map.of(), true);
        assertFalse(CHooks.denyItem(slab));
    }
}
