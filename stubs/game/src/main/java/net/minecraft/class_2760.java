// Stand-in for Minecraft 1.21.1's BlockHalf (class_2760).
package net.minecraft;

public enum class_2760 implements class_3542 {
	field_12619("top"), field_12617("bottom");

	private final String field_12616;

	class_2760(String name) { this.field_12616 = name; }

	@Override
	public String method_15434() { return field_12616; }

	@Override
	public String toString() { return field_12616; }
}
