// Stand-in for Minecraft 1.21.1's RenderLayers (class_4696): the blocks that do not render solid.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4696 {
	public static final Map<class_2248, class_1921> field_21469 = new HashMap<>(Map.of(
			class_7923.field_41175.method_10223(class_2960.method_60656("glass")), class_1921.method_23581()));

	public static class_1921 method_23679(class_2680 state) {
		return field_21469.getOrDefault(state.method_26204(), class_1921.method_23577());
	}
}
