// Stand-in for DataFixerUpper's MapCodec: encodes a value into named fields of a map and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
	public abstract A decode(Map<String, Object> input);

	public abstract void encode(A value, Map<String, Object> output);

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return new MapCodec<>() {
			@Override
			public A decode(Map<String, Object> input) { return value.get(); }

			@Override
			public void encode(A ignored, Map<String, Object> output) { }
		};
	}
}
