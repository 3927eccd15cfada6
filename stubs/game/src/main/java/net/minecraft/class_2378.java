// Stand-in for Minecraft 1.21.1's Registry (class_2378).
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public interface class_2378<T> extends Iterable<T> {
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		((class_2370<V>) registry).add(id, entry);
		return entry;
	}

	@Nullable
	class_2960 method_10221(T entry);

	@Nullable
	T method_10223(@Nullable class_2960 id);

	default Optional<T> method_17966(@Nullable class_2960 id) {
		return Optional.ofNullable(method_10223(id));
	}

	Set<Map.Entry<class_5321<T>, T>> method_29722();

	Set<class_2960> method_10235();

	/** Whether the entry is bound to the tag by the last tag load. */
	boolean isIn(T entry, class_6862<T> tag);
}
