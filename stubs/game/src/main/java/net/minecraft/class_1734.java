// Stand-in for Minecraft 1.21.1's CraftingResultSlot (class_1734): nothing can be put into it.
package net.minecraft;

public class class_1734 extends class_1735 {
	public class_1734(class_1263 inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean method_7680(class_1799 stack) { return false; }
}
