// Stand-in for Minecraft 1.21.1's PlayerScreenHandler (class_1723): crafting result 0, grid 1-4, armor 5-8, main 9-35, hotbar 36-44, offhand 45.
package net.minecraft;

public class class_1723 extends class_1703 {
	public class_1723(class_1661 inventory) {
		super(0);
		// One plain inventory holds result and grid, with no recipe matching as vanilla.
		class_1277 crafting = new class_1277(5);
		method_7621(new class_1734(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(crafting, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
		for (int i = 0; i < 27; i++) method_7621(new class_1735(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
		method_7621(new class_1735(inventory, 40, 77, 62));
	}

	@Override
	public boolean method_7597(class_1657 player) { return true; }
}
