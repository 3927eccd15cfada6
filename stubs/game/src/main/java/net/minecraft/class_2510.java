// Stand-in for Minecraft 1.21.1's StairsBlock (class_2510): the vanilla stair outlines, placement by facing and half.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2510 extends class_2248 implements class_3737 {
	public static final class_2753 field_11571 = class_2383.field_11177;
	public static final class_2754<class_2760> field_11572 = class_2741.field_12518;
	public static final class_2754<class_2778> field_11565 = class_2741.field_12503;
	public static final class_2746 field_11573 = class_2741.field_12508;
	private final class_2680 field_11574;

	public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
		super(settings);
		this.field_11574 = baseBlockState;
		method_9590(method_9564().method_11657(field_11571, class_2350.field_11043).method_11657(field_11572, class_2760.field_12617)
				.method_11657(field_11565, class_2778.field_12710).method_11657(field_11573, false));
	}

	@Override
	protected MapCodec<? extends class_2510> method_53969() { return method_54094(settings -> new class_2510(field_11574, settings)); }

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11571, field_11572, field_11565, field_11573);
	}

	/** A half slab plus the step: quarters on the facing side, fewer for outer corners, one more for inner corners. */
	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		boolean top = state.method_11654(field_11572) == class_2760.field_12619;
		class_2350 facing = state.method_11654(field_11571), left = facing.method_10160(), right = facing.method_10170();
		class_265 shape = class_259.method_31943(0, top ? 0.5 : 0, 0, 1, top ? 1 : 0.5, 1);
		class_2778 stairShape = state.method_11654(field_11565);
		if (stairShape != class_2778.field_12709) shape = class_259.method_1084(shape, quarter(facing, left, top));
		if (stairShape != class_2778.field_12708) shape = class_259.method_1084(shape, quarter(facing, right, top));
		if (stairShape == class_2778.field_12712) shape = class_259.method_1084(shape, quarter(facing.method_10153(), left, top));
		if (stairShape == class_2778.field_12713) shape = class_259.method_1084(shape, quarter(facing.method_10153(), right, top));
		return shape;
	}

	private static class_265 quarter(class_2350 a, class_2350 b, boolean top) {
		double x = a == class_2350.field_11034 || b == class_2350.field_11034 ? 0.5 : 0;
		double z = a == class_2350.field_11035 || b == class_2350.field_11035 ? 0.5 : 0;
		return class_259.method_31943(x, top ? 0 : 0.5, z, x + 0.5, top ? 0.5 : 1, z + 0.5);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2350 side = context.method_8038();
		boolean bottom = side != class_2350.field_11033 && (side == class_2350.field_11036 || context.method_17698().field_1351 - context.method_8037().method_10264() <= 0.5);
		// Leaves the stair shape property at its default; Minecraft's stairs also set it here from
		// neighbouring stairs, which forms corners.
		return method_9564().method_11657(field_11571, context.method_8042()).method_11657(field_11572, bottom ? class_2760.field_12617 : class_2760.field_12619)
				.method_11657(field_11573, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		return state.method_11654(field_11573) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}
}
