/*
 * A vertical step block that ages through weathering stages. It stores its stage and writes it
 * through the codec. Each random tick defers to the interface's default weathering step, which
 * looks up the next block through the platform service and carries the current state's properties
 * over to it.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.zalvenex.clutternomore.platform.Services;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class WeatheringVerticalStepBlock extends VerticalStepBlock implements class_5955 {
    /**
     * The stage is encoded under "weathering_state" next to the shared block properties, and
     * decoding calls the constructor with both in that order.
     */
    public static final MapCodec<WeatheringVerticalStepBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(class_5955.class_5811.field_46493.fieldOf("weathering_state").forGetter(WeatheringVerticalStepBlock::getAge), method_54096()).apply(instance, WeatheringVerticalStepBlock::new));
    private final class_5955.class_5811 age;

    public WeatheringVerticalStepBlock(class_5955.class_5811 age, class_4970.class_2251 properties) {
        super(properties);
        this.age = age;
    }

    @Override
    protected MapCodec<? extends VerticalStepBlock> method_53969() {
        return CODEC;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        this.method_54764(state, level, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Ticks are requested only while a later stage exists, so the final stage receives none.
        return this.method_31639(state).isPresent();
    }

    // The next oxidation stage keeps the current block state's properties
    @Override
    public Optional<class_2680> method_31639(class_2680 state) {
        // An empty platform lookup leaves the result empty, which ends the weathering chain here.
        return Services.PLATFORM.getNextOxidation(state.method_26204()).map(block -> block.method_34725(state));
    }

    public class_5955.class_5811 getAge() { return this.age; }

    @Override
    public class_5955.class_5811 method_33622() {
        return this.getAge();
    }
}
