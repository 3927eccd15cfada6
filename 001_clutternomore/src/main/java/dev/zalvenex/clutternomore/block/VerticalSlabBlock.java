/*
 * Defines a half block standing on its side. FACING picks which half of the footprint is filled,
 * and DOUBLE marks two halves merged into one. method_9605 either merges into an existing slab or
 * picks a side from the click point, method_9616 limits when that merge may happen, and
 * method_9530 maps the state to one of four fixed boxes. While DOUBLE is set, method_9526 is false
 * and both fluid hooks refuse.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1657;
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
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class VerticalSlabBlock extends class_2383 implements class_3737 {
    public static final MapCodec<? extends VerticalSlabBlock> CODEC = method_54094(VerticalSlabBlock::new);

    /**
     * Created here by name rather than reused from class_2741; method_9515 registers it together
     * with FACING and WATERLOGGED.
     */
    public static final class_2746 DOUBLE = class_2746.method_11825("double");
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Full-height boxes each covering half the footprint; for example, NORTH_SHAPE spans z 0–0.5
     * and EAST_SHAPE spans x 0.5–1.
     */
    private static final class_265 NORTH_SHAPE = class_259.method_31943(0.0, 0.0, 0.0, 1.0, 1.0, 0.5);
    private static final class_265 EAST_SHAPE = class_259.method_31943(0.5, 0.0, 0.0, 1.0, 1.0, 1.0);
    private static final class_265 SOUTH_SHAPE = class_259.method_31943(0.0, 0.0, 0.5, 1.0, 1.0, 1.0);
    private static final class_265 WEST_SHAPE = class_259.method_31943(0.0, 0.0, 0.0, 0.5, 1.0, 1.0);

    public VerticalSlabBlock(class_4970.class_2251 properties) {
        super(properties);

        method_9590(this.field_10647.method_11664()
                .method_11657(DOUBLE, false)
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends VerticalSlabBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(DOUBLE).method_11667(FACING).method_11667(WATERLOGGED);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_243 click = context.method_17698();
        class_2680 replacing = context.method_8045().method_8320(pos);

        // Using the item on an existing slab of this block sets DOUBLE and keeps FACING.
        // WATERLOGGED is cleared to match the fluid hooks below, which refuse fluid once DOUBLE is
        // set.
        if (replacing.method_27852(this)) {
            return replacing.method_11657(DOUBLE, true).method_11657(WATERLOGGED, false);
        }

        class_2680 state = method_9564().method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
        class_2350 direction = context.method_8042();
        boolean isFlipped;
        // The slab flips to method_10153 when the click lands outside the half its shape would
        // fill. For field_11035, a z fraction of 0.3 lies outside SOUTH_SHAPE's z 0.5–1, so the
        // facing flips. Directions outside the four cases keep the given value.
        switch (direction) {
            case field_11043: isFlipped = click.field_1350 - pos.method_10260() > 0.5; break;
            case field_11035: isFlipped = click.field_1350 - pos.method_10260() < 0.5; break;
            case field_11034: isFlipped = click.field_1352 - pos.method_10263() < 0.5; break;
            case field_11039: isFlipped = click.field_1352 - pos.method_10263() > 0.5; break;
            default: isFlipped = false; break;

        }

        return state.method_11657(FACING, isFlipped ? direction.method_10153() : direction);
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        class_1799 stack = context.method_8041();
        // Merging never applies to a DOUBLE slab or to an item other than this block's own.
        if (state.method_11654(DOUBLE) || !stack.method_31574(this.method_8389())) {
            return false;
        }

        // With method_7717() true, the hit must fall on the empty half or on the centre line. For
        // FACING field_11043 the slab fills z 0–0.5, so z fractions of 0.5 or more pass; the
        // inclusive comparisons let a click exactly on the slab's inner face through.
        if (context.method_7717()) {
            double clickX = context.method_17698().field_1352 - context.method_8037().method_10263();
            double clickZ = context.method_17698().field_1350 - context.method_8037().method_10260();
            boolean result;
            switch (state.method_11654(FACING)) {
                case field_11043: result = clickZ >= 0.5; break;
                case field_11035: result = clickZ <= 0.5; break;
                case field_11034: result = clickX <= 0.5; break;
                case field_11039: result = clickX >= 0.5; break;
                default: result = false; break;
            }
            return result;
        }

        return true;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // DOUBLE returns method_1077() whatever FACING holds, and unknown facings fall back to the
        // same shape.
        if (state.method_11654(DOUBLE)) {
            return class_259.method_1077();
        } else {
            class_265 shape;
            switch (state.method_11654(FACING)) {
                case field_11043: shape = NORTH_SHAPE; break;
                case field_11035: shape = SOUTH_SHAPE; break;
                case field_11034: shape = EAST_SHAPE; break;
                case field_11039: shape = WEST_SHAPE; break;
                default: shape = class_259.method_1077(); break;
            }
            return shape;
        }
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean method_9526(class_2680 state) {
        // This is false for the merged state and true for a single slab.
        return !state.method_11654(DOUBLE);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        if (state.method_11654(WATERLOGGED)) {
            return class_3612.field_15910.method_15729(false);
        }

        return super.method_9545(state);
    }

    @Override
    public boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Both fluid hooks refuse while DOUBLE is set and otherwise defer to class_3737's default
        // behaviour.
        if (state.method_11654(DOUBLE)) {
            return false;
        }
        return class_3737.super.method_10311(level, pos, state, fluidState);
    }

    @Override
    public boolean method_10310(@Nullable class_1657 player, class_1922 level, class_2338 pos, class_2680 state, class_3611 fluid) {
        if (state.method_11654(DOUBLE)) {
            return false;
        }

        return class_3737.super.method_10310(player, level, pos, state, fluid);

    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Same rule as StepBlock: only field_48, and only while the state's fluid is in tag
        // field_15517.
        return switch (type) {
            case field_48 -> state.method_26227().method_15767(class_3486.field_15517);
            default -> false;
        };
    }
}
