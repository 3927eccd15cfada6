/*
 * Checks, inside a running game, what the mod adds to server data. It covers the order of packs in
 * a resource manager, generated tags and loot, recipe fixes across a /reload, and the flammability
 * and fuel values of shapes.
 */
package dev.zalvenex.clutternomore.data;

import static dev.zalvenex.clutternomore.Game.block;
import static dev.zalvenex.clutternomore.Game.blockTag;
import static dev.zalvenex.clutternomore.Game.item;
import static dev.zalvenex.clutternomore.Game.itemTag;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.InGame;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.network.ShapeMapSync;
import dev.zalvenex.clutternomore.platform.Services;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import java.util.Map;

import net.minecraft.class_181;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3268;
import net.minecraft.class_6861;
import net.minecraft.class_8567;
import net.minecraft.class_8786;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ServerDataTest {
    /** Each resource manager gets the runtime pack right after the vanilla pack, data regenerated. */
    @Test
    void runtimePackSitsAfterVanillaAndHoldsTheShapeData() {
        // Builds a fresh manager from the server packs of type field_14190, so the order checked
        // below is the one those packs give.
        class_6861 manager = new class_6861(class_3264.field_14190, MinecraftServer.packs(class_3264.field_14190));
        assertInstanceOf(class_3268.class, manager.packs().get(0));
        assertSame(ClutterNoMore.RESOURCES, manager.packs().get(1));
        // Later packs take precedence, so the barrel recipe resolves to the runtime pack's copy
        // rather than the vanilla one.
        assertEquals(ClutterNoMore.RESOURCES.method_14409(), manager.method_14486(class_2960.method_60656("recipe/barrel.json")).orElseThrow().method_14480(), "recipe fix");

        assertTrue(blockTag("clutternomore:vertical_slabs").contains(block("clutternomore:vertical_oak_slab")));
        assertTrue(itemTag("clutternomore:steps").contains(item("clutternomore:oak_step")));
        var loot = class_310.method_1551().method_1576().lootTable(ClutterNoMore.id("blocks/vertical_oak_slab"));
        // The loot parameters carry the vertical oak slab with DOUBLE set, and its table must then
        // yield a first stack of count 2.
        class_8567.class_8568 parameters = new class_8567.class_8568(class_310.method_1551().method_1576().getOverworld());
        parameters.method_51874(class_181.field_1224, block("clutternomore:vertical_oak_slab").method_9564().method_11657(VerticalSlabBlock.DOUBLE, true));
        assertEquals(2, loot.generate(parameters).get(0).method_7947());
    }

    @Test
    void shapesInheritTheirSourcesTags() {
        // Shapes inherit their source's tags, but the wooden groups split by kind.
        // wooden_vertical_slabs holds the oak slab and not the cobblestone one, and the
        // wooden_steps block tag leaves out the vertical step while the item tag holds oak_step.
        assertTrue(blockTag("minecraft:mineable/axe").contains(block("clutternomore:vertical_oak_stairs")));
        assertTrue(blockTag("minecraft:needs_stone_tool").contains(block("clutternomore:exposed_cut_copper_step")));
        assertTrue(blockTag("clutternomore:wooden_vertical_slabs").contains(block("clutternomore:vertical_oak_slab")));
        assertFalse(blockTag("clutternomore:wooden_vertical_slabs").contains(block("clutternomore:vertical_cobblestone_slab")));
        assertFalse(blockTag("clutternomore:wooden_steps").contains(block("clutternomore:vertical_oak_step")));
        assertTrue(itemTag("clutternomore:wooden_steps").contains(item("clutternomore:oak_step")));
    }

    /** The fixes replace the vanilla recipes, no recipe gives a shape, and /reload does the same again. */
    @Test
    void recipesAreFixedAndNoneGivesAShapeAfterLoadAndReload() {
        // Two passes: the second runs after the reload command sent at the end of the first, so
        // the first load and a /reload must both give the same fixed recipes.
        for (int load = 0; load < 2; load++) {
            var recipes = class_310.method_1551().method_1576().getRecipeManager();
            class_8786<?> barrel = recipes.method_8130(class_2960.method_60656("barrel")).orElseThrow();
            // Index 1 of the barrel's ingredients has no matching stacks, and the message names
            // #wooden_trapdoors in place of #wooden_slabs.
            assertEquals(0, barrel.comp_1933().method_8117().get(1).method_8105().length, "#wooden_trapdoors, not #wooden_slabs");
            assertTrue(recipes.method_8126().stream().noneMatch(recipe -> ShapeMap.isShape(recipe.comp_1933().method_8110(null))));
            // Keeps the noneMatch above from passing on an empty recipe list.
            assertFalse(recipes.method_8126().isEmpty());
            // The captured sync state must also report recipe fixes as on.
            assertTrue(ShapeMapSync.capture().recipeFixes());
            class_310.method_1551().method_1562().method_45730("reload");
        }
    }

    @Test
    void shapesBurnAndFuelLikeTheirSources() {
        // Vertical oak stairs copy the flammability of oak stairs. The oak step gets 20 and the
        // vertical oak slab a spread speed of 5, while the cobblestone shape burns at 0.
        assertEquals(Services.PLATFORM.getFlammability(block("minecraft:oak_stairs").method_9564()), Services.PLATFORM.getFlammability(block("clutternomore:vertical_oak_stairs").method_9564()));
        assertEquals(20, Services.PLATFORM.getFlammability(block("clutternomore:oak_step").method_9564()));
        assertEquals(5, Services.PLATFORM.getFireSpreadSpeed(block("clutternomore:vertical_oak_slab").method_9564()));
        assertEquals(0, Services.PLATFORM.getFlammability(block("clutternomore:vertical_cobblestone_slab").method_9564()));
        // Fuel times are 150 for the vertical oak slab and 300 for the vertical oak step, and the
        // cobblestone shape has no entry at all.
        Map<net.minecraft.class_1792, Integer> fuel = class_2609.method_11196();
        assertEquals(150, fuel.get(item("clutternomore:vertical_oak_slab")));
        assertEquals(300, fuel.get(item("clutternomore:vertical_oak_step")));
        assertFalse(fuel.containsKey(item("clutternomore:vertical_cobblestone_slab")));
    }
}
