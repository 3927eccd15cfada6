// Stand-in for Minecraft 1.21.1's StateManager (class_2689): every combination of the declared properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
	private final List<S> field_12315 = new ArrayList<>();
	private final Map<String, class_2769<?>> field_12316 = new LinkedHashMap<>();

	class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
		Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
		List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (class_2769<?> property : properties) {
			field_12316.put(property.method_11899(), property);
			List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
				for (Comparable<?> value : property.method_11898()) {
					Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(entries);
					copy.put(property, value);
					next.add(copy);
				}
			}
			combinations = next;
		}
		for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
			S state = factory.apply(owner, entries);
			state.table = table;
			table.put(new HashMap<>(entries), state);
			field_12315.add(state);
		}
	}

	public S method_11664() { return field_12315.get(0); }

	public class_2769<?> method_11663(String name) { return field_12316.get(name); }

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O field_12318;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(O owner) { this.field_12318 = owner; }

		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			for (class_2769<?> property : properties) {
				// Only a repeated name is rejected in this stub; Minecraft's builder also throws
				// for a property or value name with characters other than lowercase letters,
				// digits and underscores, and for a property with fewer than two values.
				if (this.properties.stream().anyMatch(p -> p.method_11899().equals(property.method_11899()))) throw new IllegalArgumentException("Duplicate property " + property);
				this.properties.add(property);
			}
			return this;
		}

		public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
			return new class_2689<>(field_12318, properties, factory);
		}
	}
}
