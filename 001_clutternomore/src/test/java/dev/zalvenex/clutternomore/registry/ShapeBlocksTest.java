/*
 * Places, merges, updates, mirrors, culls and weathers the mod's shape blocks in a running world,
 * then checks the resulting states and outlines. join fetches the server player and its world
 * before each test. Tests that place blocks use positions spread along x (0, 3, 6, 9, 12) so their
 * blocks stay apart. click uses a block item on a chosen face and point, and sameShape compares a
 * state's outline with a box.
 */
package dev.zalvenex.clutternomore.registry;

import static dev.zalvenex.clutternomore.Game.block;
import static dev.zalvenex.clutternomore.Game.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalvenex.clutternomore.InGame;
import dev.zalvenex.clutternomore.block.StepBlock;
import dev.zalvenex.clutternomore.block.TransparentStepBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalSlabBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalStairBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalStepBlock;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.block.VerticalStairBlock;
import dev.zalvenex.clutternomore.block.VerticalStepBlock;
import dev.zalvenex.clutternomore.block.WeatheringVerticalSlabBlock;
import dev.zalvenex.clutternomore.block.WeatheringVerticalStairBlock;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2415;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_5953;
import net.minecraft.class_5955;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ShapeBlocksTest {
    // JUnit makes an instance outside the game too, so fields read the game only when first used.
    private class_3222 player;
    /**
     * Set by join to the server player's world, where every placement and read below happens.
     */
    private class_1937 world;
    /**
     * Default stone state, used as the block a placement click lands on.
     */
    private class_2680 stone;

    @BeforeEach
    void join() {
        player = class_310.method_1551().serverPlayer();
        world = player.method_37908();
        stone = block("minecraft:stone").method_9564();
    }

    /** The player, facing north, clicks the face of the block at pos with the block's item. */
    private void click(String id, class_2338 pos, class_2350 face, double x, double y, double z) {
        player.method_36456(180);
        player.method_6122(class_1268.field_5808, new class_1799(block(id)));
        // x, y and z are offsets inside the clicked block: 0.5, 1, 0.8 hits the top face near its
        // high-z edge. The hit point is pos plus those offsets.
        block(id).method_8389().method_7884(new class_1838(player, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z), face, pos, false)));
    }

    /**
     * The box is given as minX, minY, minZ, maxX, maxY, maxZ. The result is true when method_1074
     * with field_16892 finds no point between it and the state's shape. World and position are
     * passed as null, so the shape must not need them.
     */
    private static boolean sameShape(class_2680 state, double... box) {
        return !class_259.method_1074(state.method_26218(null, null), class_259.method_31943(box[0], box[1], box[2], box[3], box[4], box[5]), class_247.field_16892);
    }

    @Test
    void eachSlabAndStairsGetsItsShapesOfTheRightKind() {
        // Each generated id maps to its block class, with copper ids getting the weathering
        // classes and testmod glass ids the transparent ones.
        assertInstanceOf(VerticalSlabBlock.class, block("clutternomore:vertical_oak_slab"));
        assertInstanceOf(StepBlock.class, block("clutternomore:oak_step"));
        assertInstanceOf(VerticalStairBlock.class, block("clutternomore:vertical_oak_stairs"));
        assertInstanceOf(VerticalStepBlock.class, block("clutternomore:vertical_oak_step"));
        assertInstanceOf(WeatheringVerticalSlabBlock.class, block("clutternomore:vertical_cut_copper_slab"));
        assertInstanceOf(WeatheringVerticalStairBlock.class, block("clutternomore:vertical_exposed_cut_copper_stairs"));
        // Waxed copper shapes are not class_5955 instances, so they take no weathering step.
        assertFalse(block("clutternomore:vertical_waxed_cut_copper_slab") instanceof class_5955);
        assertInstanceOf(TransparentVerticalSlabBlock.class, block("clutternomore:testmod/vertical_glass_slab"));
        assertInstanceOf(TransparentStepBlock.class, block("clutternomore:testmod/glass_step"));
        assertInstanceOf(TransparentVerticalStairBlock.class, block("clutternomore:testmod/vertical_glass_stairs"));
        assertInstanceOf(TransparentVerticalStepBlock.class, block("clutternomore:testmod/vertical_glass_step"));
        // TestMod registers grass_slab without the glass settings, so its vertical slab is the
        // plain class.
        assertFalse(block("clutternomore:testmod/vertical_grass_slab") instanceof TransparentVerticalSlabBlock);
        // method_34737 gives the next stage, from cut to exposed for slab and step alike, and the
        // oxidized slab has none.
        assertEquals(block("clutternomore:vertical_exposed_cut_copper_slab"), class_5955.method_34737(block("clutternomore:vertical_cut_copper_slab")).orElseThrow());
        assertEquals(block("clutternomore:exposed_cut_copper_step"), class_5955.method_34737(block("clutternomore:cut_copper_step")).orElseThrow());
        assertTrue(class_5955.method_34737(block("clutternomore:vertical_oxidized_cut_copper_slab")).isEmpty());
    }

    @Test
    void slabsTakeTheirSideFromTheClickAndMergeFromTheOpenHalf() {
        class_2338 pos = new class_2338(0, 1, 0);
        world.method_8501(pos.method_10093(class_2350.field_11033), stone);
        // The hit at z 0.8 is past the middle, so the slab faces field_11035 and fills z 0.5 to 1
        // of the block above the stone.
        click("clutternomore:vertical_oak_slab", pos.method_10093(class_2350.field_11033), class_2350.field_11036, 0.5, 1, 0.8);
        class_2680 state = world.method_8320(pos);
        assertEquals(class_2350.field_11035, state.method_11654(VerticalSlabBlock.FACING));
        assertTrue(sameShape(state, 0, 0, 0.5, 1, 1, 1));
        // A click on top of the slab at z 0.8 lands on its filled half, so the block does not
        // merge.
        click("clutternomore:vertical_oak_slab", pos, class_2350.field_11036, 0.8, 1, 0.8);
        assertFalse(world.method_8320(pos).method_11654(VerticalSlabBlock.DOUBLE), "a click on the filled half places next to it");
        // A hit at the centre through face field_11043 reaches the open half and makes the slab
        // DOUBLE, a full 0 to 1 cube.
        click("clutternomore:vertical_oak_slab", pos, class_2350.field_11043, 0.5, 0.5, 0.5);
        assertTrue(world.method_8320(pos).method_11654(VerticalSlabBlock.DOUBLE));
        assertTrue(sameShape(world.method_8320(pos), 0, 0, 0, 1, 1, 1));

        class_2338 step = new class_2338(3, 1, 0);
        world.method_8501(step.method_10093(class_2350.field_11035), stone);
        // The step is placed against the stone's side, and the hit at y 0.7 gives it the upper
        // part: slab type field_12679 and the box y 0.5 to 1, z 0.5 to 1.
        click("clutternomore:oak_step", step.method_10093(class_2350.field_11035), class_2350.field_11043, 0.5, 0.7, 0);
        assertEquals(class_2771.field_12679, world.method_8320(step).method_11654(StepBlock.SLAB_TYPE));
        assertTrue(sameShape(world.method_8320(step), 0, 0.5, 0.5, 1, 1, 1));
        // A click through face field_11033 at y 0.5, z 0.2 lands in the open part, and the step
        // switches to slab type field_12682.
        click("clutternomore:oak_step", step, class_2350.field_11033, 0.5, 0.5, 0.2);
        assertEquals(class_2771.field_12682, world.method_8320(step).method_11654(StepBlock.SLAB_TYPE));
    }

    @Test
    void waterloggedShapesScheduleWaterTicksOnNeighbourUpdates() {
        class_2338 pos = new class_2338(6, 1, 0);
        // Water goes in first, so the vertical step placed there starts waterlogged with water as
        // its fluid.
        world.method_8501(pos, block("minecraft:water").method_9564());
        world.method_8501(pos.method_10093(class_2350.field_11033), stone);
        click("clutternomore:vertical_oak_step", pos.method_10093(class_2350.field_11033), class_2350.field_11036, 0.7, 1, 0.2);
        class_2680 state = world.method_8320(pos);
        assertTrue(state.method_11654(VerticalStepBlock.WATERLOGGED));
        assertSame(class_3612.field_15910, state.method_26227().method_15772());
        assertEquals(class_2350.field_11043, state.method_11654(VerticalStepBlock.FACING));
        // Clearing the queue leaves the neighbour placed next as the only cause, so the first
        // scheduled fluid tick must be at pos.
        world.fluidTicks.clear();
        world.method_8501(pos.method_10093(class_2350.field_11034), class_2246.field_10440.method_9564());
        assertEquals(pos, world.fluidTicks.get(0).pos());
    }

    @Test
    void verticalStairsTurnIntoCornersBesideStairsAndMirror() {
        class_2338 pos = new class_2338(9, 1, 0);
        class_2680 stairs = block("clutternomore:vertical_oak_stairs").method_9564();
        world.method_8501(pos, stairs);
        assertEquals(VerticalStairBlock.Shape.STRAIGHT, world.method_8320(pos).method_11654(VerticalStairBlock.SHAPE));
        // A stairs neighbour on side field_11043 with field_11571 set to field_11034 turns the
        // straight stairs into OUTER_LEFT_BOTTOM.
        world.method_8501(pos.method_10093(class_2350.field_11043), class_2246.field_10440.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034));
        class_2680 corner = world.method_8320(pos);
        assertEquals(VerticalStairBlock.Shape.OUTER_LEFT_BOTTOM, corner.method_11654(VerticalStairBlock.SHAPE));
        class_2680 mirrored = corner.method_26185(class_2415.field_11301);
        // Mirroring twice through field_11301 must give back the corner's shape, while mirroring
        // once must change it.
        assertFalse(class_259.method_1074(corner.method_26218(null, null), mirrored.method_26185(class_2415.field_11301).method_26218(null, null), class_247.field_16892));
        assertTrue(class_259.method_1074(corner.method_26218(null, null), mirrored.method_26218(null, null), class_247.field_16892));
    }

    @Test
    void transparentShapesCullAgainstGlassLikeNeighbours() {
        class_2680 slab = block("clutternomore:testmod/vertical_glass_slab").method_9564();
        // Glass, and cobblestone as a member of clutternomore:glass, hide side field_11043 of the
        // glass slab but not its open side; oak planks hide nothing.
        assertTrue(slab.method_26187(block("minecraft:glass").method_9564(), class_2350.field_11043));
        assertFalse(slab.method_26187(block("minecraft:glass").method_9564(), class_2350.field_11035), "the open side is not covered");
        assertTrue(slab.method_26187(block("minecraft:cobblestone").method_9564(), class_2350.field_11043), "in clutternomore:glass");
        assertFalse(slab.method_26187(block("minecraft:oak_planks").method_9564(), class_2350.field_11043));
    }

    @Test
    void copperShapesWeatherOnRandomTicksAndTakeWax() {
        class_2338 pos = new class_2338(12, 1, 0);
        // The slab faces field_11039, so the check below also shows that the facing survives
        // weathering.
        class_2680 slab = block("clutternomore:vertical_cut_copper_slab").method_9564().method_11657(VerticalSlabBlock.FACING, class_2350.field_11039);
        world.method_8501(pos, slab);
        class_5819 random = class_5819.method_43049(1);
        // Seed 1 keeps the run repeatable, and the loop applies up to 500 random ticks, stopping
        // as soon as the state changes.
        for (int i = 0; i < 500 && world.method_8320(pos) == slab; i++) world.method_8320(pos).method_26199(player.field_13995.getOverworld(), pos, random);
        // The expected state is the exposed block built from the original slab's properties: one
        // weathering step and nothing else.
        assertEquals(block("clutternomore:vertical_exposed_cut_copper_slab").method_34725(slab), world.method_8320(pos));

        class_5953 honeycomb = (class_5953) item("minecraft:honeycomb");
        player.method_6122(class_1268.field_5808, new class_1799(honeycomb));
        // Honeycomb used on the top face must swap the slab for the waxed exposed slab with the
        // same properties.
        honeycomb.method_7884(new class_1838(player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)));
        assertEquals(block("clutternomore:vertical_waxed_exposed_cut_copper_slab").method_34725(slab), world.method_8320(pos));
    }
}
