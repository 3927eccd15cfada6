// Stand-in for Minecraft 1.21.1's Degradable (class_5547).
package net.minecraft;

import java.util.Optional;

public interface class_5547<T extends Enum<T>> {
	Optional<class_2680> method_31639(class_2680 state);

	T method_33622();

	/** Advances to the next stage on a small share of random ticks. */
	default void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (random.method_43057() < 0.05688889F) method_31639(state).ifPresent(next -> world.method_8501(pos, next));
	}
}
