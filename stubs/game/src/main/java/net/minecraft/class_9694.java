// Stand-in for Minecraft 1.21.1's CraftingRecipeInput (class_9694).
package net.minecraft;

import java.util.List;

public class class_9694 {
	private final int field_51632, field_51633;
	private final List<class_1799> field_51634;

	private class_9694(int width, int height, List<class_1799> stacks) {
		this.field_51632 = width;
		this.field_51633 = height;
		this.field_51634 = stacks;
	}

	/**
	 * Keeps the stacks as given, where Minecraft first crops empty outer rows and columns.
	 */
	public static class_9694 method_59986(int width, int height, List<class_1799> stacks) { return new class_9694(width, height, stacks); }

	public List<class_1799> method_59989() { return field_51634; }
}
