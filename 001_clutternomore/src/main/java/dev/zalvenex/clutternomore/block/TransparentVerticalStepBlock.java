/*
 * Extends VerticalStepBlock and keeps its inherited logic apart from four overrides. method_26159
 * returns method_1073(), method_9575 is a constant 1.0f, method_9579 is false while waterlogged,
 * and method_9522 consults TransparentShapes first.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class TransparentVerticalStepBlock extends VerticalStepBlock {
    /**
     * method_53969 hands out this codec so decoding creates this subclass rather than a plain
     * VerticalStepBlock.
     */
    public static final MapCodec<TransparentVerticalStepBlock> CODEC = method_54094(TransparentVerticalStepBlock::new);

    public TransparentVerticalStepBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends VerticalStepBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_26159(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public float method_9575(class_2680 state, class_1922 level, class_2338 pos) {
        return 1.0f;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 level, class_2338 pos) {
        return !state.method_11654(WATERLOGGED);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        // The face is culled when the neighbour is in GLASS or glass-like and method_1083 reports
        // the shared face covered. Otherwise the result of the VerticalStepBlock rule is used.
        return TransparentShapes.isCulledBy(state, adjacent, direction) || super.method_9522(state, adjacent, direction);
    }
}
