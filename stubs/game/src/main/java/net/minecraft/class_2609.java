// Stand-in for Minecraft 1.21.1's AbstractFurnaceBlockEntity (class_2609): the fuel times of wooden items by tag.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2609 extends class_2586 {
	public static Map<class_1792, Integer> method_11196() {
		Map<class_1792, Integer> fuel = new LinkedHashMap<>();
		method_11194(fuel, "planks", 300);
		method_11194(fuel, "wooden_stairs", 300);
		method_11194(fuel, "wooden_slabs", 150);
		return fuel;
	}

	private static void method_11194(Map<class_1792, Integer> fuel, String tag, int burnTime) {
		for (class_1792 item : ((class_2370<class_1792>) class_7923.field_41178).tag(class_2960.method_60656(tag))) fuel.put(item, burnTime);
	}
}
