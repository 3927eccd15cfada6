// Stand-in for Minecraft 1.21.1's StairShape (class_2778).
package net.minecraft;

public enum class_2778 implements class_3542 {
	field_12710("straight"), field_12712("inner_left"), field_12713("inner_right"), field_12708("outer_left"), field_12709("outer_right");

	private final String field_12714;

	class_2778(String name) { this.field_12714 = name; }

	@Override
	public String method_15434() { return field_12714; }

	@Override
	public String toString() { return field_12714; }
}
