// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec built from fields and a constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;
	private final MapCodec<F> codec;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
		this.getter = getter;
		this.codec = codec;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(getter, codec);
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return builder.apply(new Instance<>()).codec;
	}

	private static <O> RecordCodecBuilder<O, O> record(Function<Map<String, Object>, O> decoder, RecordCodecBuilder<O, ?>... fields) {
		return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>() {
			@Override
			public O decode(Map<String, Object> input) { return decoder.apply(input); }

			@Override
			public void encode(O value, Map<String, Object> output) {
				for (RecordCodecBuilder<O, ?> field : fields) field.encodeField(value, output);
			}
		});
	}

	private void encodeField(O value, Map<String, Object> output) { codec.encode(getter.apply(value), output); }

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> first) { return new P1<>(first); }

		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) { return new P2<>(first, second); }
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> first) {
		/**
		 * instance is ignored in this stub, and decode returns the built value directly, unlike
		 * DataFixerUpper, where instance combines the field results and decoding yields a
		 * DataResult that can carry errors.
		 */
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return record(input -> constructor.apply(first.codec.decode(input)), first);
		}
	}

	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return record(input -> constructor.apply(first.codec.decode(input), second.codec.decode(input)), first, second);
		}
	}
}
