// Stand-in for the older Minecraft's Shapes: boxes and unions on a 1/16 grid.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public final class Shapes {
	public static VoxelShape m_83144_() { return m_166049_(0, 0, 0, 1, 1, 1); }

	/**
	 * Bounds are rounded to sixteenths here; Minecraft's shapes keep exact fractional bounds.
	 */
	public static VoxelShape m_166049_(double x1, double y1, double z1, double x2, double y2, double z2) {
		BitSet cells = new BitSet(4096);
		for (int x = grid(x1); x < grid(x2); x++)
			for (int y = grid(y1); y < grid(y2); y++)
				for (int z = grid(z1); z < grid(z2); z++) cells.set(x << 8 | y << 4 | z);
		return new VoxelShape(cells);
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
		BitSet cells = (BitSet) a.cells.clone();
		cells.or(b.cells);
		return new VoxelShape(cells);
	}

	private static int grid(double v) { return (int) Math.round(v * 16); }
}
