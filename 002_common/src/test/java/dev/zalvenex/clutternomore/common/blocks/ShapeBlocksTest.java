/*
 * Drives StepBlock, VerticalSlabBlock and their weathering variants through contexts built by
 * click and a Level made in the test. It checks how the hit point sets a placed half and facing,
 * and which later clicks merge a half into the double form. It also checks how water gets in or is
 * refused and ticks, and that weathering blocks keep their age. Some steps store a state with
 * level.setBlock so that later calls find it at POS.
 */
package dev.zalvenex.clutternomore.common.blocks;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import org.junit.jupiter.api.Test;

class ShapeBlocksTest {
    /**
     * Off the origin and with a negative z, so a block that used the absolute hit point instead of
     * the offset inside POS would fail.
     */
    static final BlockPos POS = new BlockPos(3, 64, -7);
    final Level level = new Level();
    final StepBlock step = new StepBlock(new Block.Properties());
    final VerticalSlabBlock slab = new VerticalSlabBlock(new Block.Properties());

    /** A click at offset (x, y, z) inside POS on the given face, the player looking toward facing. */
    BlockPlaceContext click(double x, double y, double z, Direction face, Direction facing, ItemLike held, boolean onClicked) {
        Vec3 at = new Vec3(POS.m_123341_() + x, POS.m_123342_() + y, POS.m_123343_() + z);
        return new BlockPlaceContext(level, POS, at, face, facing, new ItemStack(held), onClicked);
    }

    @Test
    void stepTakesSideAndHalfFromTheClickAndMergesOnlyOnOpenFaces() {
        // A hit at y .75 and z .7 should give a TOP step facing SOUTH, even though the player
        // looks north; its box fills y .5 to 1 and z .5 to 1.
        BlockState top = step.m_5573_(click(.5, .75, .7, DOWN, NORTH, step, false));
        assertEquals(SlabType.TOP, top.m_61143_(StepBlock.SLAB_TYPE));
        assertEquals(SOUTH, top.m_61143_(StepBlock.FACING));
        assertEquals(Shapes.m_166049_(0, .5, .5, 1, 1, 1), step.m_5940_(top, level, POS, null));

        // At exactly y .5 on the top face the step is BOTTOM, and z .5 leaves it facing NORTH.
        BlockState bottom = step.m_5573_(click(.5, .5, .5, UP, NORTH, step, false));
        assertEquals(SlabType.BOTTOM, bottom.m_61143_(StepBlock.SLAB_TYPE));
        assertEquals(NORTH, bottom.m_61143_(StepBlock.FACING));
        level.setBlock(POS, bottom);
        // With bottom stored at POS, a click on the top of its filled quarter (y .5, z .2) or on
        // its south face (y .2) merges. A click on its underside does not, and neither does one
        // made while holding another item.
        assertTrue(step.m_6864_(bottom, click(.5, .5, .2, UP, NORTH, step, true)));
        assertTrue(step.m_6864_(bottom, click(.5, .2, .5, SOUTH, NORTH, step, true)));
        assertFalse(step.m_6864_(bottom, click(.5, 0, .2, DOWN, NORTH, step, true)));
        assertFalse(step.m_6864_(bottom, click(.5, .5, .2, UP, NORTH, new Item(), true)));

        // The double form keeps the bottom quarter already placed and adds the upper one across.
        BlockState full = step.m_5573_(click(.5, .5, .2, UP, NORTH, step, true));
        assertEquals(SlabType.DOUBLE, full.m_61143_(StepBlock.SLAB_TYPE));
        assertEquals(Shapes.m_83110_(Shapes.m_166049_(0, 0, 0, 1, .5, .5), Shapes.m_166049_(0, .5, .5, 1, 1, 1)), step.m_5940_(full, level, POS, null));
        assertFalse(step.m_6864_(full, click(.5, .5, .5, UP, NORTH, step, false)));
    }

    @Test
    void verticalSlabTakesItsHalfFromTheClickAndMergesFromTheEmptyHalf() {
        // A hit at x .3, in the west half, gives a WEST slab filling x 0 to .5, even though the
        // player looks EAST.
        BlockState west = slab.m_5573_(click(.3, 0, .5, UP, EAST, slab, false));
        assertEquals(WEST, west.m_61143_(VerticalSlabBlock.FACING));
        assertEquals(Shapes.m_166049_(0, 0, 0, .5, 1, 1), slab.m_5940_(west, level, POS, null));
        level.setBlock(POS, west);
        // A merge needs the click in the empty east half: the inner face at x .5 counts, while the
        // top at x .2, over the filled half, does not.
        assertTrue(slab.m_6864_(west, click(.5, .5, .5, EAST, EAST, slab, true)));
        assertFalse(slab.m_6864_(west, click(.2, 1, .5, UP, EAST, slab, true)));

        BlockState full = slab.m_5573_(click(.8, 1, .5, UP, EAST, slab, true));
        assertEquals(west.m_61124_(VerticalSlabBlock.DOUBLE, true), full);
        assertEquals(Shapes.m_83144_(), slab.m_5940_(full, level, POS, null));
        assertTrue(slab.m_7923_(west), "a half uses its shape for light");
        assertFalse(slab.m_7923_(full));
        assertFalse(slab.m_6864_(full, click(.8, 1, .5, UP, EAST, slab, false)));
    }

    @Test
    void placingIntoWaterWaterlogsAndNeighbourUpdatesScheduleWaterTicks() {
        level.setFluid(POS, Fluids.f_76193_.m_76068_(false));
        BlockState wetStep = step.m_5573_(click(.5, 0, .5, UP, NORTH, step, false));
        assertSame(Fluids.f_76193_, step.m_5888_(wetStep).m_76152_());
        // A neighbour change on the waterlogged step schedules one water tick at POS, with the
        // delay water.m_6718_ gives for this level.
        step.m_7417_(wetStep, UP, wetStep, level, POS, POS);
        assertEquals(new Level.ScheduledTick(POS, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level)), level.ticks.get(0));

        BlockState dry = slab.m_49966_();
        assertNotSame(Fluids.f_76193_, slab.m_5888_(dry).m_76152_());
        BlockState full = dry.m_61124_(VerticalSlabBlock.DOUBLE, true);
        // A DOUBLE slab refuses water, and the failed placement adds no tick, so the list still
        // holds only the step's one.
        assertFalse(slab.m_6044_(level, POS, full, Fluids.f_76193_));
        assertFalse(slab.m_7361_(level, POS, full, Fluids.f_76193_.m_76068_(false)));
        assertEquals(1, level.ticks.size());
        // A dry half takes the water: the call returns true, stores a waterlogged state at POS and
        // adds a second tick.
        assertTrue(slab.m_7361_(level, POS, dry, Fluids.f_76193_.m_76068_(false)));
        BlockState wet = level.m_8055_(POS);
        assertTrue(wet.m_61143_(VerticalSlabBlock.WATERLOGGED));
        assertEquals(2, level.ticks.size());
        assertEquals(List.of(false, true, false), Stream.of(PathComputationType.values()).map(type -> slab.m_7357_(wet, level, POS, type)).toList(), "LAND, WATER, AIR");
        // Merging into the waterlogged half gives the dry DOUBLE state built above, so the water
        // is lost; m_7357_ then answers false for all three path types.
        BlockState merged = slab.m_5573_(click(.5, 1, .8, UP, NORTH, slab, true));
        assertEquals(full, merged, "holds no water");
        assertEquals(List.of(false, false, false), Stream.of(PathComputationType.values()).map(type -> slab.m_7357_(merged, level, POS, type)).toList());
    }

    @Test
    void weatheringBlocksKeepTheirAgeAndPlaceAsThemselves() {
        WeatheringStepBlock exposed = new WeatheringStepBlock(new Block.Properties(), WeatherState.EXPOSED);
        ChangeOverTimeBlock<WeatherState> oxidized = new WeatheringVerticalSlabBlock(new Block.Properties(), WeatherState.OXIDIZED);
        assertEquals(WeatherState.EXPOSED, ((ChangeOverTimeBlock<?>) exposed).m_142297_());
        assertEquals(WeatherState.OXIDIZED, oxidized.m_142297_());
        // The placed state belongs to exposed itself, not to a plain step.
        assertTrue(exposed.m_5573_(click(.5, 0, .5, UP, NORTH, exposed, false)).m_60713_(exposed));
    }
}
