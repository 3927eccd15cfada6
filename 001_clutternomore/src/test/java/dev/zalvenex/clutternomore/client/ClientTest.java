/*
 * In-game client tests of the shape switcher. They cover the HUD strip drawn while the shape key
 * is held, the tooltip of a shaped stack, the options screen opened from the accessibility screen
 * and from Mod Menu, the key binding, texts and textures, generated block state and model assets,
 * and render layers. Drawing is checked by comparing the lines that a fresh graphics object
 * records, in order.
 */
package dev.zalvenex.clutternomore.client;

import static dev.zalvenex.clutternomore.Game.block;
import static dev.zalvenex.clutternomore.Game.stack;
import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.ModMenu;

import dev.zalvenex.clutternomore.ClutterNoMoreConfig;
import dev.zalvenex.clutternomore.InGame;
import dev.zalvenex.clutternomore.data.TagFiles;
import dev.zalvenex.clutternomore.shape.ShapeMap;
import dev.zalvenex.clutternomore.shape.ShapeTooltip;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ClientTest {
    private class_310 client;

    @BeforeEach
    void start() {
        client = class_310.method_1551();
        // Closing any open screen first keeps a screen left by one test from steering the next
        // test's input or HUD.
        client.method_1507(null);
    }

    private Optional<class_3298> asset(String path) {
        // Looks the path up in the clutternomore namespace of the client's resource manager; the
        // result is empty when no pack provides it.
        return client.method_1478().method_14486(class_2960.method_60655("clutternomore", path));
    }

    /** A model's parent or a block state's north model, in clutternomore:block/. */
    private String parent(String path) {
        var json = asset(path + ".json").map(TagFiles::read).orElseThrow(() -> new AssertionError(path));
        // Block states are read at the north-facing, non-double variant. The clutternomore:block/
        // prefix is stripped, so clutternomore:block/templates/vertical_slab compares as
        // templates/vertical_slab.
        return (json.has("variants") ? json.getAsJsonObject("variants").getAsJsonObject("facing=north,double=false").get("model") : json.get("parent")).getAsString().replace("clutternomore:block/", "");
    }

    /** What the HUD draws once the shape key is pressed (1) or released (0). */
    private List<String> hud(int action) {
        // Sends the shape key's code, 342, with action 1 to press or 0 to release. Then it renders
        // the HUD into a new graphics at partial tick 0.
        client.field_1774.method_1466(0, 342, 0, action, 0);
        var graphics = new class_332(client);
        client.field_1705.method_1753(graphics, delta -> 0);
        return graphics.drawn;
    }

    private static void press(class_437 screen, String label) {
        ((class_4264) screen.children().stream().filter(w -> w.method_25369().getString().equals(label)).findFirst().orElseThrow()).method_25306();
    }

    @Test
    void hudShowsTheSetWhileTheKeyIsHeld() {
        var slab = stack("minecraft:oak_slab");
        client.field_1724.method_6122(class_1268.field_5808, slab);
        // The HUD with the key released is the baseline. With the key held, it must add one item
        // per shape of the set and then the selection texture.
        var expected = new ArrayList<>(hud(0));
        var shapes = ShapeMap.getShapes(slab.method_7909());
        // Icons are 20 wide and centred on a width of 427. For a set of 4, x = 213 - 40 = 173,
        // items sit at 175, 195, 215 and 235, and the frame sits at x + 20 = 193 because the slab
        // is index 1 of its set.
        int x = 427 / 2 - shapes.size() * 10;
        for (int i = 0; i < shapes.size(); i++) expected.add("item " + shapes.get(i) + " " + (x + 2 + i * 20) + " 194");
        expected.add("texture clutternomore:textures/gui/selected_shape.png " + (x + 20) + " 192 20 20");
        assertEquals(expected, hud(1));
        // After release, the HUD must match the first baseline line again, with no shape strip
        // left.
        assertEquals(expected.subList(0, 1), hud(0));
    }

    @Test
    void tooltipShowsTheSetAndTheKey() {
        var slab = stack("minecraft:oak_slab");
        // The slab's tooltip data must be a ShapeTooltip, and converting it must give the
        // client-side ClientShapeTooltip component.
        var tooltip = assertInstanceOf(ClientShapeTooltip.class, class_5684.method_32663(assertInstanceOf(ShapeTooltip.class, slab.method_32347().orElseThrow())));
        int size = ShapeMap.getShapes(slab.method_7909()).size();
        for (boolean icons : new boolean[] {false, true}) {
            ClutterNoMoreClient.getOptions().renderIcons.set(icons);
            var graphics = new class_332(client);
            tooltip.method_32666(null, 10, 50, graphics);
            // With icons on, the width is 22 per shape, the height is 22, and there are size + 1
            // draws, one per shape plus the frame. With icons off, all three values are zero.
            assertEquals(icons ? List.of(size * 22, 22, size + 1) : List.of(0, 0, 0), List.of(tooltip.method_32664(null), tooltip.method_32661(), graphics.drawn.size()));
            // The frame is drawn right after the shape icons. With the tooltip at 10, 50 and the
            // slab at index 1, it lands at 31, 47.
            if (icons) assertEquals("texture clutternomore:textures/gui/selected_shape_inventory.png 31 47 22 22", graphics.drawn.get(size));
        }
        // The tooltip lines are the item name and then a hint that names the shape key by its
        // code.
        assertEquals("[Oak Slab, Hold Key 342 and scroll to change the shape]", slab.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).toString());
    }

    @Test
    void optionsOpenFromAccessibilityAndModMenuAndSave() throws Exception {
        var screen = new class_4189(null, client.field_1690);
        client.method_1507(screen);
        press(screen, "Shape Switcher");
        var options = assertInstanceOf(ShapeSwitcherOptionsScreen.class, client.field_1755);
        press(options, "Shape Icons in Tooltips: ON");
        press(options, "Done");
        assertSame(screen, client.field_1755);
        // Turning icons off and pressing Done must return to the parent screen and save
        // renderIcons as false, which reloading the client config shows.
        assertFalse(ClutterNoMoreConfig.Client.load().renderIcons.value());
        // Mod Menu's first config screen must be the same options screen type, and its Done must
        // also return to the screen given as parent.
        client.method_1507(assertInstanceOf(ShapeSwitcherOptionsScreen.class, ModMenu.getConfigScreens(screen).get(0)));
        press(client.field_1755, "Done");
        assertSame(screen, client.field_1755);
        // Whitespace and quotes are stripped, so only keys, values and their order are compared.
        // Here every startup option reads true except runtimeDataGeneration.
        assertEquals("{verticalSlabs:true,steps:true,verticalStairs:true,verticalSteps:true,inheritLootTables:true,recipeFixes:true,runtimeDataGeneration:false}",
                Files.readString(FabricLoader.getInstance().getConfigDir().resolve("clutternomore-startup.json")).replaceAll("\\s|\"", ""));
    }

    @Test
    void keyTextsAndTexturesAreThere() {
        // The shape key must be among the key bindings held by the client options.
        assertTrue(List.of(client.field_1690.field_1839).contains(ClutterNoMoreClient.SHAPE_KEY));
        for (String key : "key.clutternomore.shape_switcher tooltip.clutternomore.switch_shape options.clutternomore.title options.clutternomore.render_icons".split(" "))
            assertTrue(class_2477.method_10517().method_4678(key), key);
        for (String texture : "selected_shape selected_shape_inventory shape_badge".split(" "))
            assertTrue(asset("textures/gui/" + texture + ".png").isPresent(), texture);
    }

    @Test
    void assetsAreGeneratedFromSourceModels() {
        // Each asset path maps to the parent model it must name, or to the north model for a block
        // state. The oak source uses the shared template, the grass source the tinted one, and the
        // glass source gets per-direction models.
        Map.of("blockstates/vertical_oak_slab", "vertical_oak_slab", "models/block/vertical_oak_slab", "templates/vertical_slab",
                "models/item/vertical_oak_slab", "vertical_oak_slab", "models/block/testmod/vertical_grass_slab", "templates/vertical_slab_tinted",
                "blockstates/testmod/vertical_glass_slab", "testmod/vertical_glass_slab_north",
                "models/block/testmod/vertical_glass_slab_west", "templates/rotateable_vertical_slab_unrotated_west",
                "models/item/testmod/vertical_glass_slab", "testmod/vertical_glass_slab_north",
                "models/block/testmod/vertical_glass_step", "templates/vertical_step").forEach((path, parent) -> assertEquals(parent, parent(path), path));
        // The generated vertical slab takes its side texture from the oak planks block model.
        assertEquals("minecraft:block/oak_planks", asset("models/block/vertical_oak_slab.json").map(TagFiles::read).orElseThrow().getAsJsonObject("textures").get("side").getAsString());
        // No glass_step block model may be generated, and the message ties this to a block state
        // that a pack provides.
        assertFalse(asset("models/block/testmod/glass_step.json").isPresent(), "a pack's block state");
    }

    @Test
    void shapesTakeTheSourceRenderLayer() {
        assertEquals(class_1921.method_23583(), class_4696.method_23679(block("clutternomore:testmod/vertical_glass_slab").method_9564()));
        // Each shape must report its own source's render layer, and the glass shape and the oak
        // shape are expected to differ.
        assertEquals(class_1921.method_23577(), class_4696.method_23679(block("clutternomore:vertical_oak_slab").method_9564()));
    }
}
