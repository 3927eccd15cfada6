// Stand-in for Minecraft 1.21.1's State (class_2688): one immutable combination of property values.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
	protected final O field_24739;
	private final Map<class_2769<?>, Comparable<?>> field_24738;
	Map<Map<class_2769<?>, Comparable<?>>, S> table;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
		this.field_24739 = owner;
		this.field_24738 = Collections.unmodifiableMap(entries);
	}

	public Collection<class_2769<?>> method_28501() { return field_24738.keySet(); }

	public boolean method_28498(class_2769<?> property) { return field_24738.containsKey(property); }

	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> value = field_24738.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
		return property.method_11902().cast(value);
	}

	public <T extends Comparable<T>> Optional<T> method_28500(class_2769<T> property) {
		return method_28498(property) ? Optional.of(method_11654(property)) : Optional.empty();
	}

	/**
	 * Setting a property to its current value still goes through the table here, whereas Minecraft
	 * returns the same state at once.
	 */
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!method_28498(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
		Map<class_2769<?>, Comparable<?>> entries = new HashMap<>(field_24738);
		entries.put(property, value);
		S state = table.get(entries);
		if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
		return state;
	}

	public Map<class_2769<?>, Comparable<?>> method_11656() { return field_24738; }

	@Override
	public String toString() {
		return field_24739 + (field_24738.isEmpty() ? "" : field_24738.entrySet().stream()
				.map(e -> e.getKey().method_11899() + "=" + name(e.getKey(), e.getValue())).sorted().collect(Collectors.joining(",", "[", "]")));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
		return property.method_11901((T) value);
	}
}
