// Stand-in for Minecraft 1.21.1's SlabType (class_2771).
package net.minecraft;

public enum class_2771 implements class_3542 {
	field_12679("top"), field_12681("bottom"), field_12682("double");

	private final String field_12678;

	class_2771(String name) { this.field_12678 = name; }

	@Override
	public String method_15434() { return field_12678; }

	@Override
	public String toString() { return field_12678; }
}
