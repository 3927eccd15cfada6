// Stand-in for Minecraft 1.21.1's StringIdentifiable (class_3542).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
	String method_15434();

	static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
		return new Codec<>() {
			// An unknown name throws here; Minecraft's codec returns an error result.
			@Override
			public E decode(Object input) { return Arrays.stream(values.get()).filter(e -> e.method_15434().equals(input)).findFirst().orElseThrow(); }

			@Override
			public Object encode(E value) { return value.method_15434(); }
		};
	}
}
