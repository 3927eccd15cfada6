// Stand-in for DataFixerUpper's Codec: encodes a value to a plain Java object and back.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
	A decode(Object input);

	Object encode(A value);

	default MapCodec<A> fieldOf(String name) {
		Codec<A> codec = this;
		return new MapCodec<>() {
			@Override
			public A decode(Map<String, Object> input) { return codec.decode(input.get(name)); }

			@Override
			public void encode(A value, Map<String, Object> output) { output.put(name, codec.encode(value)); }
		};
	}
}
