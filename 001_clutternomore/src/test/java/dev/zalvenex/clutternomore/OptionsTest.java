/*
 * Starts the game with a startup file that turns steps, inherited loot and recipe changes off and
 * runtime data generation on. The file also holds two unreadable values, the number 7 for
 * verticalSlabs and null for verticalStairs. Each test checks one of these settings from inside
 * the game.
 */
package dev.zalvenex.clutternomore;

import static dev.zalvenex.clutternomore.Game.block;
import static dev.zalvenex.clutternomore.Game.item;
import static dev.zalvenex.clutternomore.Game.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.network.ShapeMapSync;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1856;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The startup options that change what the other tests see, turned the other way; unreadable ones keep their defaults. */
@ExtendWith(InGame.class)
@InGame.Setup(startup = "{\"verticalSlabs\": 7, \"steps\": false, \"verticalStairs\": null, \"inheritLootTables\": false, \"recipeFixes\": false, \"runtimeDataGeneration\": true}")
class OptionsTest {
    @Test
    void aShapeTypeThatIsOffIsNotRegistered() {
        // With steps off, oak_step is missing from the block registry, yet vertical_oak_step still
        // resolves, so the steps flag does not control vertical steps.
        assertTrue(class_7923.field_41175.method_17966(ClutterNoMore.id("oak_step")).isEmpty());
        block("clutternomore:vertical_oak_step");
        // Both blocks resolving shows that the unreadable 7 and null left vertical slabs and
        // vertical stairs enabled; block() would throw if either were missing.
        block("clutternomore:vertical_oak_slab");
        block("clutternomore:vertical_oak_stairs");
    }

    @Test
    void withoutInheritedLootAShapeDropsItsOwnLoot() {
        class_3222 player = class_310.method_1551().serverPlayer();
        var world = player.field_13995.getOverworld();
        class_2338 pos = new class_2338(0, 5, 0);
        // A double vertical slab is placed and broken with drops on. With inherited loot off, the
        // drops must be two of the shape's own item and not a parent's item.
        world.method_8501(pos, block("clutternomore:vertical_oak_slab").method_9564().method_11657(VerticalSlabBlock.DOUBLE, true));
        world.method_8651(pos, true, player);
        assertEquals(List.of("2 clutternomore:vertical_oak_slab"), world.drops.stream().map(Object::toString).toList());
    }

    @Test
    void withoutRecipeFixesVanillaRecipesStayAndOnlyExactItemsMatch() {
        // Ingredient 1 of the barrel recipe must still list exactly one stack, and the message
        // names the tag it is written with, so the recipe was left as loaded.
        var barrel = class_310.method_1551().method_1576().getRecipeManager().method_8130(class_2960.method_60656("barrel")).orElseThrow();
        assertEquals(1, barrel.comp_1933().method_8117().get(1).method_8105().length, "#wooden_slabs");
        assertFalse(ShapeMapSync.capture().recipeFixes());
        // An oak planks ingredient must not accept an oak slab, so ingredient matching stays exact
        // for items of one set.
        assertFalse(class_1856.method_8091(item("minecraft:oak_planks")).method_8093(stack("minecraft:oak_slab")));
        class_3222 player = class_310.method_1551().serverPlayer();
        player.field_7514.field_7547.set(3, stack("minecraft:oak_slab"));
        // The lookup returns -1 when no slot holds the stack. A slab in slot 3 must not count as
        // oak stairs, and the message ties this to the recipe book.
        assertEquals(-1, player.field_7514.method_7371(stack("minecraft:oak_stairs")), "the recipe book");
    }

    @Test
    void runtimeDataGenerationWritesTheServerDataToTheRuntimePack() {
        // Because generation is on, both a vanilla block tag file and a generated loot table must
        // exist as real files under the runtime pack directory.
        assertTrue(Files.isRegularFile(ClutterNoMore.RUNTIME_PACK.resolve("data/minecraft/tags/block/mineable/axe.json")));
        assertTrue(Files.isRegularFile(ClutterNoMore.RUNTIME_PACK.resolve("data/clutternomore/loot_table/blocks/vertical_oak_slab.json")));
    }
}
