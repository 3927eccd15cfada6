/*
 * Exercises shape sets in a running client and server. It covers how sets come from data and tags,
 * how they reach the client, how key, scroll and ChangeShape packets step items, and how shapes
 * stay out of item groups yet stack and match. It also checks what broken shapes drop. join takes
 * the client and its server player before each test, and several tests change shared state such as
 * the shape map, screens and game mode.
 */
package dev.zalvenex.clutternomore.shape;

import static dev.zalvenex.clutternomore.Game.block;
import static dev.zalvenex.clutternomore.Game.item;
import static dev.zalvenex.clutternomore.Game.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalvenex.clutternomore.InGame;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.network.ChangeShape;
import dev.zalvenex.clutternomore.network.ClutterNoMoreNetwork;
import dev.zalvenex.clutternomore.network.ShapeMapSync;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_7225;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_8884;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ShapeSetTest {
    private class_310 client;
    private class_3222 player;

    @BeforeEach
    void join() {
        client = class_310.method_1551();
        player = client.serverPlayer();
    }

    private static List<String> ids(List<net.minecraft.class_1792> items) {
        // Turns items into registry id strings, so whole sets compare as readable lists.
        return items.stream().map(item -> class_7923.field_41178.method_10221(item).toString()).toList();
    }

    @Test
    void setsComeFromDataWithTagsAndGeneratedShapesJoinThem() {
        // A set lists its data sources first, then generated shapes in the order vertical slab,
        // step, vertical stairs, vertical step, which gives seven entries for oak.
        assertEquals(List.of("minecraft:oak_planks", "minecraft:oak_slab", "minecraft:oak_stairs", "clutternomore:vertical_oak_slab", "clutternomore:oak_step",
                "clutternomore:vertical_oak_stairs", "clutternomore:vertical_oak_step"), ids(ShapeMap.getShapes(item("clutternomore:oak_step"))));
        // Glass comes from the tag #testmod:glass, so its set has no full block and starts with
        // the stairs.
        assertEquals(List.of("testmod:glass_stairs", "testmod:glass_slab", "clutternomore:testmod/vertical_glass_slab", "clutternomore:testmod/glass_step",
                "clutternomore:testmod/vertical_glass_stairs", "clutternomore:testmod/vertical_glass_step"), ids(ShapeMap.getShapes(item("testmod:glass_slab"))), "#testmod:glass");
        assertEquals(List.of("testmod:grass_slab", "clutternomore:testmod/vertical_grass_slab"), ids(ShapeMap.getShapes(item("testmod:grass_slab"))), "a source in no set heads its own");
        // Oak planks, first in the oak set, are not a shape, while oak_slab is.
        assertFalse(ShapeMap.isShape(item("minecraft:oak_planks")));
        assertFalse(ShapeMap.contains(item("minecraft:chiseled_quartz_block")), "a file that fails to read adds none of its sets");
        assertTrue(ShapeMap.isShape(item("minecraft:oak_slab")));
    }

    /** The client drops what it cannot resolve, /reload resends the sets, and a remote server's sets go on leaving. */
    @Test
    void syncReachesTheClientOnReloadAndRemoteSetsGoOnLeaving() {
        // With the maps emptied first, the seven-entry oak set can only come back through the
        // reload.
        ShapeMap.setShapeMaps(Map.of(), Map.of(), false);
        client.method_1562().method_45730("reload");
        assertEquals(7, ShapeMap.getShapes(item("minecraft:oak_slab")).size());

        class_2960 oak = class_2960.method_60656("oak_planks"), unknown = class_2960.method_60656("unknown");
        // Every entry naming unknown must vanish on the client. The oak list loses unknown and the
        // set keyed by unknown is dropped, leaving oak planks mapped to a list of itself.
        ShapeMapSync sync = new ShapeMapSync(Map.of(oak, List.of(oak, unknown), unknown, List.of(oak)), Map.of(unknown, oak), true);
        ClutterNoMoreNetwork.SHAPE_MAP.setClientHandler(packet -> ShapeMapSync.apply(packet, true));
        ServerPlayNetworking.send(player, ClutterNoMoreNetwork.SHAPE_MAP.wrap(sync));
        assertEquals(Map.of(item("minecraft:oak_planks"), List.of(item("minecraft:oak_planks"))), ShapeMap.getShapesByParent());
        // After method_18099 the client holds no sets, and startIntegratedServer brings the server
        // back.
        client.method_18099();
        assertTrue(ShapeMap.getShapesByParent().isEmpty());
        client.startIntegratedServer();
    }

    @Test
    void theServerStepsShapesOnlyWhereChangeShapeAllows() {
        // Five named oak slabs go in the offhand and a barrel, which has no shapes, in the main
        // hand.
        class_1799 named = new class_1799(item("minecraft:oak_slab"), 5);
        named.method_57379(class_9334.field_49631, class_2561.method_43470("Named"));
        player.method_6122(class_1268.field_5810, named);
        player.method_6122(class_1268.field_5808, stack("minecraft:barrel"));
        // Key 342 is pressed (action 1) and the wheel scrolled by -1. The offhand becomes five oak
        // stairs and keeps its name.
        client.field_1774.method_1466(0, 342, 0, 1, 0);
        client.field_1729.method_1598(0, 0, -1);
        class_1799 offhand = player.method_5998(class_1268.field_5810);
        assertEquals("5 minecraft:oak_stairs Named", offhand + " " + offhand.method_7964().getString(), "the offhand, as the main hand has no shapes");

        player.field_7514.field_7547.set(9, stack("minecraft:oak_slab"));
        client.method_1507(new class_490(client.field_1724));
        // Rendering at 125 + 8 + 4, 37 + 84 + 4 (137, 125) puts the mouse over slot 9, and the
        // scroll below moves to that same point.
        client.field_1755.method_25394(new class_332(client), 125 + 8 + 4, 37 + 84 + 4, 0);
        client.field_1774.method_1466(0, 342, 0, 1, 0);
        assertEquals(item("minecraft:oak_stairs"), player.field_7514.field_7547.get(9).method_7909(), "the key over a slot");
        client.field_1729.method_1600(0, 137, 125);
        // Scrolling by +1 steps back to the slab, opposite to -1 and to the key.
        client.field_1729.method_1598(0, 0, 1);
        assertEquals(item("minecraft:oak_slab"), player.field_7514.field_7547.get(9).method_7909(), "scrolling over a slot");
        // The key is released with action 0 and the screen closed before the packet checks.
        client.field_1774.method_1466(0, 342, 0, 0, 0);
        client.method_1507(null);

        player.field_7498.method_7611(0).method_53512(stack("minecraft:oak_slab"));
        // None of these packets may change anything, so slot 9 and the result slot still hold oak
        // slabs afterwards. The last is sent in game mode field_9219, which is then put back to
        // field_9215.
        for (ChangeShape refused : List.of(new ChangeShape(0, 9, -1), new ChangeShape(5, 9, 0), new ChangeShape(0, 46, 0), new ChangeShape(0, 0, 0))) {
            ClutterNoMoreNetwork.sendToServer(ClutterNoMoreNetwork.CHANGE_SHAPE, refused);
        }
        player.method_7336(class_1934.field_9219);
        ClutterNoMoreNetwork.sendToServer(ClutterNoMoreNetwork.CHANGE_SHAPE, new ChangeShape(0, 18, 0));
        player.method_7336(class_1934.field_9215);
        assertEquals(item("minecraft:oak_slab"), player.field_7514.field_7547.get(9).method_7909());
        assertEquals(item("minecraft:oak_slab"), player.field_7498.method_7611(0).method_7677().method_7909(), "the result slot refuses");
    }

    @Test
    void shapesAreHiddenAndStackCompareAndMatchAsOneItem() {
        // oak_step is added to group field_40195 through the Fabric event before the groups are
        // rebuilt, yet no shape shows up there while oak planks still do.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> entries.method_45421(item("clutternomore:oak_step")));
        class_7706.method_47330(true, class_7225.class_7874.STATIC);
        var stacks = class_7923.field_44687.method_10223(class_7706.field_40195.method_29177()).method_47313();
        assertTrue(stacks.stream().anyMatch(stack -> stack.method_31574(item("minecraft:oak_planks"))));
        assertTrue(stacks.stream().noneMatch(ShapeMap::isShape), "vanilla and Fabric entries");

        class_1799 slab = stack("minecraft:oak_slab"), vertical = stack("clutternomore:vertical_oak_slab");
        player.field_7514.field_7547.set(20, slab);
        // Inserting a copy of the vertical slab grows the oak slab in slot 20 to 2.
        player.field_7514.method_7394(vertical.method_7972());
        assertEquals(2, slab.method_7947());
        assertTrue(class_1799.method_31577(slab, vertical));
        assertEquals(class_1799.method_57355(slab), class_1799.method_57355(vertical));
        // The two stacks match as item and components and hash alike, but method_7973 on two fresh
        // ones is false.
        assertFalse(class_1799.method_7973(stack("minecraft:oak_slab"), stack("clutternomore:vertical_oak_slab")));
        class_1799 named = stack("minecraft:oak_slab"), namedVertical = stack("clutternomore:vertical_oak_slab");
        // A rename breaks the match with an unnamed stack, but two stacks with the same name still
        // merge, giving 2 in slot 21.
        for (class_1799 renamed : List.of(named, namedVertical)) renamed.method_57379(class_9334.field_49631, class_2561.method_43470("Named"));
        assertFalse(class_1799.method_31577(named, vertical), "a renamed stack");
        assertTrue(class_1799.method_31577(named, namedVertical));
        player.field_7514.field_7547.set(21, named);
        player.field_7514.method_7394(namedVertical);
        assertEquals(2, named.method_7947());
        assertEquals(new ShapeTooltip(ShapeMap.getShapes(vertical.method_7909()).stream().map(class_1799::new).toList(), 3).toString(), vertical.method_32347().orElseThrow().toString());

        // An oak planks ingredient accepts the vertical slab, and the lookup for an oak step
        // returns 20, the slot with the oak slab. The cache built for the slab alone must not
        // match a grid holding the vertical slab.
        assertTrue(class_1856.method_8091(item("minecraft:oak_planks")).method_8093(vertical), "while recipe fixes are on");
        assertEquals(20, player.field_7514.method_7371(stack("clutternomore:oak_step")), "the recipe book, with recipe fixes on");
        class_8786<?> recipe = client.method_1576().getRecipeManager().method_8130(class_2960.method_60656("barrel")).orElseThrow();
        assertFalse(new class_8884.class_8885(List.of(slab), recipe).method_54472(class_9694.method_59986(1, 1, List.of(vertical))), "the recipe cache");
    }

    @Test
    void brokenShapesDropTheirParentsLootOncePerItem() {
        var world = player.field_13995.getOverworld();
        class_2338 pos = new class_2338(0, 5, 0);
        // Single and doubled vertical slabs each drop exactly one oak planks, and clearing drops
        // first keeps each pass separate.
        for (boolean doubled : new boolean[] {false, true}) {
            world.drops.clear();
            world.method_8501(pos, block("clutternomore:vertical_oak_slab").method_9564().method_11657(VerticalSlabBlock.DOUBLE, doubled));
            world.method_8651(pos, true, player);
            assertEquals(List.of("1 minecraft:oak_planks"), world.drops.stream().map(Object::toString).toList());
        }
    }
}
