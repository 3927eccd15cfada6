// Stand-in for Minecraft 1.21.1's RecipeCategory (class_7800): the categories the project names.
package net.minecraft;

public enum class_7800 {
	field_40634("building_blocks"),
	field_40635("decorations");

	private final String field_40643;

	class_7800(String name) { this.field_40643 = name; }

	public String method_46203() { return field_40643; }
}
