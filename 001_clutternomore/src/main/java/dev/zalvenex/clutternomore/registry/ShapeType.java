/*
 * Lists the four shape kinds and supplies, per kind, the config switch, the test for which source
 * blocks qualify, the id derivation and the block constructor that ShapeBlocks.registerVariants
 * uses. Each kind also carries a tag name and two ids built in its constructor. A source qualifies
 * by its class and by how many properties its default state has. factory picks among three block
 * families from properties of the source.
 */
package dev.zalvenex.clutternomore.registry;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.ClutterNoMoreConfig;
import dev.zalvenex.clutternomore.block.StepBlock;
import dev.zalvenex.clutternomore.block.TransparentShapes;
import dev.zalvenex.clutternomore.block.TransparentStepBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalSlabBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalStairBlock;
import dev.zalvenex.clutternomore.block.TransparentVerticalStepBlock;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.block.VerticalStairBlock;
import dev.zalvenex.clutternomore.block.VerticalStepBlock;
import dev.zalvenex.clutternomore.block.WeatheringStepBlock;
import dev.zalvenex.clutternomore.block.WeatheringVerticalSlabBlock;
import dev.zalvenex.clutternomore.block.WeatheringVerticalStairBlock;
import dev.zalvenex.clutternomore.block.WeatheringVerticalStepBlock;

import java.util.function.Function;

import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5955;

public enum ShapeType {
    VERTICAL_SLAB("vertical_slabs", "wooden_vertical_slabs", "wooden_slabs"),
    STEP("steps", "wooden_steps", "wooden_stairs"),
    VERTICAL_STAIRS("vertical_stairs", "wooden_vertical_stairs", "wooden_stairs"),
    VERTICAL_STEP("vertical_steps", "wooden_vertical_steps", "wooden_stairs");

    private final String tag;
    private final class_2960 woodenTag;
    private final class_2960 woodenSource;

    /**
     * The wooden tag id is built with the one-argument ClutterNoMore.id, while the wooden source
     * is always placed in the minecraft namespace.
     */
    ShapeType(String tag, String woodenTag, String woodenSource) {
        this.tag = tag;
        this.woodenTag = ClutterNoMore.id(woodenTag);
        this.woodenSource = ClutterNoMore.id("minecraft", woodenSource);
    }

    public String getTag() {
        return this.tag;
    }

    public class_2960 getWoodenTag() {
        return this.woodenTag;
    }

    public class_2960 getWoodenSource() {
        return this.woodenSource;
    }

    /**
     * Reads the startup config on every call; ShapeBlocks.registerVariants calls it once per kind
     * to build its list of enabled kinds.
     */
    public boolean isEnabled(ClutterNoMoreConfig.Startup config) {
        return switch (this) {
            case VERTICAL_SLAB -> config.verticalSlabs.value();
            case STEP -> config.steps.value();
            case VERTICAL_STAIRS -> config.verticalStairs.value();
            case VERTICAL_STEP -> config.verticalSteps.value();
        };
    }

    /**
     * The match is exact on the default state's property count, so a class_2482 subclass whose
     * state has a third property is skipped, as is a class_2510 subclass with five.
     */
    public boolean accepts(class_2248 block) {
        return switch (this) {
            case VERTICAL_SLAB -> block instanceof class_2482 && propertyCount(block.method_9564()) == 2;
            case STEP, VERTICAL_STAIRS, VERTICAL_STEP ->
                    block instanceof class_2510 && propertyCount(block.method_9564()) == 4;
        };
    }

    /**
     * Each kind delegates to its own ShapeBlocks naming helper; only VERTICAL_STEP falls back when
     * the source path lacks "stairs", while STEP keeps such a path unchanged.
     */
    public class_2960 idOf(class_2960 source) {
        return switch (this) {
            case VERTICAL_SLAB -> ShapeBlocks.verticalSlabOf(source);
            case STEP -> ShapeBlocks.stepOf(source);
            case VERTICAL_STAIRS -> ShapeBlocks.verticalStairsOf(source);
            case VERTICAL_STEP -> ShapeBlocks.verticalStepOf(source);
        };
    }

    /**
     * Checks run in order: a class_5955 source takes the weathering classes even if it is also
     * glass-like, a glass-like default state takes the transparent classes, and anything else
     * takes the plain ones. ShapeBlocks.register later applies the returned function to properties
     * copied from the source block.
     */
    public Function<class_4970.class_2251, class_2248> factory(class_2248 source) {
        if (source instanceof class_5955 weathering) {
            // The source's stage is read now and captured by the lambdas, so each shape starts at
            // the same weathering stage as its source.
            class_5955.class_5811 age = weathering.method_33622();
            return switch (this) {
                case VERTICAL_SLAB -> properties -> new WeatheringVerticalSlabBlock(age, properties);
                case STEP -> properties -> new WeatheringStepBlock(age, properties);
                case VERTICAL_STAIRS -> properties -> new WeatheringVerticalStairBlock(age, properties);
                case VERTICAL_STEP -> properties -> new WeatheringVerticalStepBlock(age, properties);
            };
        }
        if (TransparentShapes.isGlassLike(source.method_9564())) {
            return switch (this) {
                case VERTICAL_SLAB -> TransparentVerticalSlabBlock::new;
                case STEP -> TransparentStepBlock::new;
                case VERTICAL_STAIRS -> TransparentVerticalStairBlock::new;
                case VERTICAL_STEP -> TransparentVerticalStepBlock::new;
            };
        }
        return switch (this) {
            case VERTICAL_SLAB -> VerticalSlabBlock::new;
            case STEP -> StepBlock::new;
            case VERTICAL_STAIRS -> VerticalStairBlock::new;
            case VERTICAL_STEP -> VerticalStepBlock::new;
        };
    }

    private static int propertyCount(class_2680 state) {
        // Size of the collection that method_11656 returns for the state, compared against 2 or 4
        // in accepts.
        return state.method_11656().size();
    }
}
