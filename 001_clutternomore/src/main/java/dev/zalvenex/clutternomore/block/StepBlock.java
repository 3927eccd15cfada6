/*
 * Defines a block that fills one quarter of a cube, half as tall and half as deep, and stores a
 * slab type, a facing and a waterlogged flag in its state. method_9605 either builds a state from
 * the click point or merges a second item into an existing quarter to make field_12682.
 * method_9616 decides when that merge may replace the block. method_9530 answers shape queries
 * from three maps that createShape fills once at class load, and WATERLOGGED is read again by the
 * fluid-related overrides.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2771;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

public class StepBlock extends class_2383 implements class_3737 {
    /**
     * Each subclass overrides method_53969 to return its own codec, so method_54094 builds
     * instances of that subclass rather than of StepBlock.
     */
    public static final MapCodec<? extends StepBlock> CODEC = method_54094(StepBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Three values are used: field_12681 is the default and gets the lower shapes, field_12679
     * selects the upper shapes, and field_12682 selects the combined ones.
     */
    public static final class_2754<class_2771> SLAB_TYPE = class_2741.field_12485;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    private static final Map<class_2350, class_265> BOTTOM_SHAPES = createShapes(0.0);
    private static final Map<class_2350, class_265> TOP_SHAPES = createShapes(0.5);
    /**
     * For each direction the combined shape joins (method_1084) the upper quarter on that side
     * with the lower quarter on the method_10153 side of it.
     */
    private static final Map<class_2350, class_265> DOUBLE_SHAPES = createDoubleShapes();

    public StepBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(SLAB_TYPE, class_2771.field_12681)
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(WATERLOGGED, false));
    }

    /**
     * Returns a box half a block tall starting at y and covering the half of the footprint tied to
     * the direction; for example, field_11034 at y 0.5 gives x 0.5–1, y 0.5–1, z 0–1. Any other
     * direction gets method_1077().
     */
    public static class_265 createShape(class_2350 direction, double y) {
        class_265 shape;
        switch (direction) {
            case field_11043:
                shape = class_259.method_31943(0.0, y, 0.0, 1.0, y + 0.5, 0.5);
                break;
            case field_11034:
                shape = class_259.method_31943(0.5, y, 0.0, 1.0, y + 0.5, 1.0);
                break;
            case field_11035:
                shape = class_259.method_31943(0.0, y, 0.5, 1.0, y + 0.5, 1.0);
                break;
            case field_11039:
                shape = class_259.method_31943(0.0, y, 0.0, 0.5, y + 0.5, 1.0);
                break;
            default:
                shape = class_259.method_1077();
                break;
        }

        return shape;
    }

    private static Map<class_2350, class_265> createShapes(double y) {
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            shapes.put(direction, createShape(direction, y));
        }

        return shapes;
    }

    private static Map<class_2350, class_265> createDoubleShapes() {
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            shapes.put(
                    direction,
                    class_259.method_1084(
                            createShape(direction, 0.5),
                            createShape(direction.method_10153(), 0.0)));
        }

        return shapes;
    }

    @Override
    protected MapCodec<? extends StepBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(SLAB_TYPE).method_11667(FACING).method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_243 click = context.method_17698();
        class_2680 replacing = context.method_8045().method_8320(pos);

        // A second item used on an existing step merges it into field_12682. A field_12681 step
        // has its facing flipped first, because DOUBLE_SHAPES puts the lower quarter at
        // method_10153 of the stored facing. WATERLOGGED is carried over unchanged.
        if (replacing.method_27852(this)) {
            if (replacing.method_11654(SLAB_TYPE) == class_2771.field_12681) {
                replacing = replacing.method_11657(FACING, replacing.method_11654(FACING).method_10153());
            }
            return replacing.method_11657(SLAB_TYPE, class_2771.field_12682);
        }

        class_2680 state = this.method_9564().method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);

        // This is the height of the hit within the block; a hit at y 64.7 on block 64 gives 0.7
        // and selects field_12679. Exactly 0.5 keeps the lower half.
        if (click.field_1351 - pos.method_10264() > 0.5) {
            state = state.method_11657(SLAB_TYPE, class_2771.field_12679);
        }

        return state.method_11657(FACING, facing(context.method_8042(), click, pos));
    }

    /**
     * Keeps the direction when the click lands in the half that createShape fills for it, and
     * returns method_10153 otherwise. For field_11043, a hit at z 10.8 in block 10 gives 0.8,
     * which is outside the z 0–0.5 box, so the facing flips. Directions outside the four cases are
     * never flipped.
     */
    private static class_2350 facing(class_2350 direction, class_243 click, class_2338 pos) {
        boolean isFlipped;
        switch (direction) {
            case field_11043:
                isFlipped = click.field_1350 - pos.method_10260() > 0.5;
                break;
            case field_11034:
                isFlipped = click.field_1352 - pos.method_10263() < 0.5;
                break;
            case field_11035:
                isFlipped = click.field_1350 - pos.method_10260() < 0.5;
                break;
            case field_11039:
                isFlipped = click.field_1352 - pos.method_10263() > 0.5;
                break;
            default:
                isFlipped = false;
                break;

        }

        return isFlipped ? direction.method_10153() : direction;
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        class_1799 stack = context.method_8041();
        // A step that is already field_12682, or an item other than this block's own, never
        // replaces it.
        if (state.method_11654(SLAB_TYPE) == class_2771.field_12682 || !stack.method_31574(this.method_8389())) {
            return false;
        }

        // When method_7717() is true, the clicked face must be field_11036 for a field_12681 step
        // or field_11033 for a field_12679 one, or else the face on the method_10153 side of
        // FACING.
        if (context.method_7717()) {
            class_2350 face = context.method_8038();
            return face == (state.method_11654(SLAB_TYPE) == class_2771.field_12681 ? class_2350.field_11036 : class_2350.field_11033) || face == state.method_11654(FACING).method_10153();
        }

        return true;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);
        class_265 shape;
        switch (state.method_11654(SLAB_TYPE)) {
            case field_12679:
                shape = TOP_SHAPES.get(direction);
                break;
            case field_12682:
                shape = DOUBLE_SHAPES.get(direction);
                break;
            default:
                shape = BOTTOM_SHAPES.get(direction);
                break;
        }
        return shape;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, each neighbour update passes field_15910 and its method_15789(level)
        // value to level.method_39281 before the parent builds the result.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean method_9526(class_2680 state) {
        return true;
    }

    /**
     * Waterlogged states report field_15910's method_15729(false); others the default empty
     * fluid.
     */
    @Override
    public class_3610 method_9545(class_2680 state) {
        if (state.method_11654(WATERLOGGED)) {
            return class_3612.field_15910.method_15729(false);
        }

        return super.method_9545(state);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Only field_48 can yield true, and only while the state's fluid is in tag field_15517.
        return switch (type) {
            case field_48 -> state.method_26227().method_15767(class_3486.field_15517);
            default -> false;
        };
    }
}
