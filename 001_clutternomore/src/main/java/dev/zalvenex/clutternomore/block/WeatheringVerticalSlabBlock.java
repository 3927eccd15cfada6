/*
 * A vertical slab block that also weathers in stages. Each instance stores the weathering level it
 * stands for, and its codec writes that level under "weathering_state" next to the block
 * properties. Random ticks go to the interface's degradation logic. The next stage is a block
 * looked up through the platform service and given the current state's properties, so the slab's
 * placement carries over.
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

public class WeatheringVerticalSlabBlock extends VerticalSlabBlock implements class_5955 {

		/**
		 * Serializes the weathering level together with the block properties and rebuilds through
		 * the two-argument constructor.
		 */
		public static final MapCodec<WeatheringVerticalSlabBlock> CODEC =
				RecordCodecBuilder.mapCodec(instance -> instance.group(
						class_5955.class_5811.field_46493.fieldOf("weathering_state").forGetter(WeatheringVerticalSlabBlock::getAge),
						method_54096()
				).apply(instance, WeatheringVerticalSlabBlock::new));

		/**
		 * Fixed per block instance; method_33622 reports it to the degradation logic.
		 */
		private final class_5955.class_5811 age;

		public WeatheringVerticalSlabBlock(class_5955.class_5811 age, class_4970.class_2251 properties) {
			super(properties);
			this.age = age;
		}

		@Override
		protected MapCodec<? extends VerticalSlabBlock> method_53969() {
			return CODEC;
		}

		@Override
		public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
			// Each random tick goes to the interface's degradation routine.
			method_54764(state, level, pos, random);
		}

		@Override
		public boolean method_9542(class_2680 state) {
			// Random ticks are requested only while a next stage exists.
			return method_31639(state).isPresent();
		}

		@Override
		// return next block
		public Optional<class_2680> method_31639(class_2680 state) {
			// An empty result means this is the last stage; otherwise the next block takes this
			// state's properties.
			return Services.PLATFORM.getNextOxidation(state.method_26204()).map(next -> next.method_34725(state)); // get block in same shape
		}

		public class_5955.class_5811 getAge() {
			return age;
		}

		@Override
		public class_5955.class_5811 method_33622() {
			return getAge();
		}

}
