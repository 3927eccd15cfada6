/*
 * In-game tests of the compatibility layers for Controlify, EMI, JEI and Mouse Tweaks. They check
 * that the compat mixins apply and that recipe viewers hide shapes and badge shaped stacks. They
 * also check that EMI keeps scrolls over its hovered ingredients, Controlify bindings step the
 * held shape, and Mouse Tweaks merges stacks of one set. Before each test, the player selects
 * hotbar slot 0 and holds an oak slab.
 */
package dev.zalvenex.clutternomore.compat;

import static dev.isxander.controlify.ingame.InGameInputHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.api.stack.*;
import dev.emi.emi.platform.fabric.EmiClientFabric;
import dev.isxander.controlify.Controlify;
import dev.zalvenex.clutternomore.*;
import dev.zalvenex.clutternomore.shape.ShapeMap;
import java.util.*;
import mezz.jei.library.render.batch.ItemStackBatchRenderer;
import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.extension.ExtendWith;
import yalter.mousetweaks.Main;

@ExtendWith(InGame.class)
class CompatTest {
    private class_310 client;
    private class_3222 player;

    @BeforeEach
    void join() {
        client = class_310.method_1551();
        player = client.serverPlayer();
        // Resetting the selected slot keeps every test starting from the same held slab.
        player.method_31548().field_7545 = 0;
        player.method_6122(class_1268.field_5808, stack("oak_slab"));
    }

    static String applied() {
        Knot.audit();
        return Knot.appliedMixins().toString();
    }

    private static class_1799 stack(String id) {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)));
    }

    private String held() {
        return player.method_5998(class_1268.field_5808).toString();
    }

    @Test
    void compatMixinsApplyWithTheirMods() {
        String applied = applied();
        // Conditional application is checked both ways: each compat package must be present, and
        // ShapedRecipeBuilderMixin must be absent.
        for (String mod : "controlify emi jei mousetweaks".split(" ")) assertTrue(applied.contains(".compat." + mod + "."));
        assertFalse(applied.contains("ShapedRecipeBuilderMixin"));
    }

    @Test
    void recipeViewersHideShapesAndBadgeThem() {
        var emi = EmiClientFabric.registry;
        var ids = emi.stacks.stream().map(s -> s.getId().toString()).toList();
        // EMI's index must keep vanilla items such as oak planks, but it must list nothing from
        // the clutternomore namespace and no shape.
        assertTrue(ids.contains("minecraft:oak_planks") && ids.stream().noneMatch(id -> id.startsWith("clutternomore:") || ShapeMap.isShape(stack(id))));
        var aliases = emi.aliases.stream().map(a -> a.getKey().getId() + a.getValue().getString()).toList();
        // Each shape must have an alias on its parent's EMI entry, written as the parent id
        // followed by the shape's display name.
        ShapeMap.getParentByShape().forEach((shape, parent) -> assertTrue(aliases.contains(parent + shape.method_7848().getString())));
        var g = new class_332(client);
        new ItemEmiStack(stack("oak_slab")).render(g, 0, 0, 0, 0);
        new ItemEmiStack(stack("paper")).renderForBatch(null, g, 0, 0, 0, 0);
        var jei = new ItemStackBatchRenderer();
        jei.add(stack("clutternomore:oak_step"), 0, 0);
        jei.render(g);
        String badge = "texture clutternomore:textures/gui/shape_badge.png 11 0 5 5";
        // Three render paths draw into one graphics: EMI's oak slab, EMI's batched paper and JEI's
        // batched oak_step. Only the two shapes get the 5 by 5 badge at 11, 0; the paper gets
        // none.
        assertEquals(List.of("item minecraft:oak_slab 0 0", badge, "item minecraft:paper 0 0", "item clutternomore:oak_step 0 0", badge), g.drawn);
    }

    @Test
    void emiTakesScrollsOverItsIngredients() {
        client.method_1507(new class_490(client.field_1724));
        client.field_1774.method_1466(0, 342, 0, 1, 0);
        client.field_1755.method_25394(new class_332(client), 134, 180, 0); // first hotbar slot
        EmiClientFabric.hovered = EmiStack.of(stack("paper"));
        client.field_1729.method_1598(0, 0, -1);
        // While EMI reports a hovered stack, the scroll is left to EMI and the held slab stays as
        // it is.
        assertEquals("1 minecraft:oak_slab", held());
        EmiClientFabric.hovered = null;
        client.field_1729.method_1598(0, 0, -1);
        client.field_1774.method_1466(0, 342, 0, 0, 0);
        client.method_1507(null);
        // Once nothing is hovered, the same scroll moves the slab to the next shape of its set,
        // oak stairs.
        assertEquals("1 minecraft:oak_stairs", held());
    }

    @Test
    void controlifyBindingsStepTheShape() {
        class_2960 shape = ClutterNoMore.id("shape_switcher");
        // Holding the shape binding together with next slot steps to the next shape, and with
        // previous slot it steps back to the slab.
        press(shape, NEXT_SLOT);
        assertEquals("1 minecraft:oak_stairs", held());
        press(shape, PREV_SLOT);
        assertEquals("1 minecraft:oak_slab", held());
        press(NEXT_SLOT);
        // Next slot on its own moves the hotbar selection from 0 to 1 and leaves the shape as it
        // is.
        assertEquals(1, player.method_31548().field_7545);
    }

    private void press(class_2960... bindings) {
        var pad = Controlify.instance().getCurrentController().orElseThrow();
        for (class_2960 binding : bindings) pad.setPressed(binding, true);
        // Bindings stay pressed only across this one client call and are released after it, so
        // each press acts once.
        client.method_1574();
        for (class_2960 binding : bindings) pad.setPressed(binding, false);
    }

    @Test
    void mouseTweaksMergesShapesOfOneSet() {
        // An oak slab and a vertical oak step belong to one set and count as compatible; a
        // cobblestone slab belongs to another set and does not.
        assertTrue(Main.areStacksCompatible(stack("oak_slab"), stack("clutternomore:vertical_oak_step")));
        assertFalse(Main.areStacksCompatible(stack("oak_slab"), stack("cobblestone_slab")));
    }
}
