// Stand-in for Minecraft 1.21.1's Property (class_2769) and its Value.
package net.minecraft;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Compares by identity here, unlike Minecraft's Property, which treats any property with the same
 * name and value type as equal.
 */
public abstract class class_2769<T extends Comparable<T>> {
	private final String field_24743;
	private final Class<T> field_24742;

	protected class_2769(String name, Class<T> type) {
		this.field_24743 = name;
		this.field_24742 = type;
	}

	public String method_11899() { return field_24743; }

	public Class<T> method_11902() { return field_24742; }

	public abstract Collection<T> method_11898();

	public abstract String method_11901(T value);

	public Stream<class_4933<T>> method_30043() {
		return method_11898().stream().map(value -> new class_4933<>(this, value));
	}

	@Override
	public String toString() { return field_24743; }

	public record class_4933<T extends Comparable<T>>(class_2769<T> comp_70, T comp_71) {
		@Override
		public String toString() { return comp_70.method_11899() + "=" + comp_70.method_11901(comp_71); }
	}
}
