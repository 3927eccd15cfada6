// Stand-in for Minecraft 1.21.1's SlabBlock (class_2482): outlines by type and waterlogging.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Unlike Minecraft's slab, placing, replacing, filling with fluid and neighbour updates are not
 * overridden here, so two slabs never merge into a double.
 */
public class class_2482 extends class_2248 implements class_3737 {
	public static final class_2754<class_2771> field_11501 = class_2741.field_12485;
	public static final class_2746 field_11502 = class_2741.field_12508;

	public class_2482(class_4970.class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false));
	}

	@Override
	protected MapCodec<? extends class_2482> method_53969() { return method_54094(class_2482::new); }

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11501, field_11502); }

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(field_11501)) {
			case field_12682 -> class_259.method_1077();
			case field_12679 -> class_259.method_31943(0, 0.5, 0, 1, 1, 1);
			case field_12681 -> class_259.method_31943(0, 0, 0, 1, 0.5, 1);
		};
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		return state.method_11654(field_11502) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}
}
