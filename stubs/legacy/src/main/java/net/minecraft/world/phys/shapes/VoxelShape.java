// Stand-in for the older Minecraft's VoxelShape: the filled cells of a block on a 1/16 grid.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public final class VoxelShape {
	final BitSet cells;

	VoxelShape(BitSet cells) { this.cells = cells; }

	@Override public boolean equals(Object o) { return o instanceof VoxelShape s && s.cells.equals(cells); }
	@Override public int hashCode() { return cells.hashCode(); }
	@Override public String toString() { return "VoxelShape" + cells; }
}
