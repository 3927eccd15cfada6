// Stand-in for Minecraft 1.21.1's VoxelShapes (class_259), on the 1/16 grid of class_265.
package net.minecraft;

import java.util.BitSet;

public final class class_259 {
	private static final class_265 field_1384 = new class_265(new BitSet());
	private static final class_265 field_1385 = method_31943(0, 0, 0, 1, 1, 1);

	public static class_265 method_1073() {
		return field_1384;
	}

	public static class_265 method_1077() {
		return field_1385;
	}

	/**
	 * Rounds each bound to the nearest grid cell and clamps it to the unit block; Minecraft's
	 * cuboid keeps exact bounds, including ones outside the block.
	 */
	public static class_265 method_31943(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		BitSet cells = new BitSet();
		for (int x = cell(minX); x < cell(maxX); x++) for (int y = cell(minY); y < cell(maxY); y++) for (int z = cell(minZ); z < cell(maxZ); z++) cells.set(class_265.index(x, y, z));
		return new class_265(cells);
	}

	private static int cell(double v) {
		return Math.max(0, Math.min(class_265.N, (int) Math.round(v * class_265.N)));
	}

	public static class_265 method_1084(class_265 a, class_265 b) {
		return method_1072(a, b, class_247.field_1366);
	}

	/**
	 * Accepts a function that is true for two empty cells; Minecraft's combine rejects such a
	 * function with an IllegalArgumentException.
	 */
	public static class_265 method_1072(class_265 a, class_265 b, class_247 function) {
		BitSet cells = new BitSet();
		for (int i = 0; i < class_265.N * class_265.N * class_265.N; i++) if (function.apply(a.cells.get(i), b.cells.get(i))) cells.set(i);
		return new class_265(cells);
	}

	public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
		for (int i = 0; i < class_265.N * class_265.N * class_265.N; i++) if (function.apply(a.cells.get(i), b.cells.get(i))) return true;
		return false;
	}

	/** True when the neighbour's touching layer covers every cell of this shape's layer on that face. */
	public static boolean method_1083(class_265 shape, class_265 neighbor, class_2350 direction) {
		if (shape == method_1077() && neighbor == method_1077()) return true;
		if (neighbor.method_1110()) return false;
		boolean touches = false;
		for (int u = 0; u < class_265.N; u++) for (int v = 0; v < class_265.N; v++) {
			if (!layer(shape, direction, u, v, false)) continue;
			touches = true;
			if (!layer(neighbor, direction, u, v, true)) return false;
		}
		return touches;
	}

	private static boolean layer(class_265 shape, class_2350 direction, int u, int v, boolean opposite) {
		boolean positive = (direction.method_10171() == class_2350.class_2352.field_11056) != opposite;
		int d = positive ? class_265.N - 1 : 0;
		return switch (direction.method_10166()) {
			case field_11048 -> shape.has(d, u, v);
			case field_11052 -> shape.has(u, d, v);
			case field_11051 -> shape.has(u, v, d);
		};
	}
}
