// Stand-in for Minecraft 1.21.1's RegistryKey (class_5321).
package net.minecraft;

public record class_5321<T>(class_2960 field_25137, class_2960 field_25138) {
	/**
	 * Not interned as in Minecraft; equal keys made here can be distinct objects.
	 */
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		return new class_5321<>(registry.field_25138, value);
	}

	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
		return new class_5321<>(class_2960.method_60656("root"), registry);
	}

	public class_2960 method_29177() { return field_25138; }

	@Override
	public String toString() { return "ResourceKey[" + field_25137 + " / " + field_25138 + "]"; }
}
