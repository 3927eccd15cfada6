// Stand-in for Minecraft 1.21.1's EnumProperty (class_2754).
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
	private final List<T> field_12595;

	protected class_2754(String name, Class<T> type, Collection<T> values) {
		super(name, type);
		// Unlike Minecraft's EnumProperty, values that share a name are not rejected here.
		this.field_12595 = List.copyOf(values);
	}

	public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
		return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
	}

	@Override
	public Collection<T> method_11898() { return field_12595; }

	@Override
	public String method_11901(T value) { return value.method_15434(); }
}
