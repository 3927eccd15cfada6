// Stand-in for Minecraft 1.21.1's VoxelShape (class_265): cells of a 1/16 grid.
package net.minecraft;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Holds a shape only as cells of a 16-per-side grid inside one block, unlike Minecraft's
 * VoxelShape, whose boxes can use other coordinates and extend past the block.
 */
public final class class_265 {
	static final int N = 16;
	final BitSet cells;

	class_265(BitSet cells) {
		this.cells = cells;
	}

	static int index(int x, int y, int z) {
		return (x * N + y) * N + z;
	}

	boolean has(int x, int y, int z) {
		return cells.get(index(x, y, z));
	}

	public boolean method_1110() {
		return cells.isEmpty();
	}

	/** Merges the cells into boxes, growing each along x, then y, then z. */
	public List<class_238> method_1090() {
		List<class_238> boxes = new ArrayList<>();
		BitSet left = (BitSet) cells.clone();
		for (int z = 0; z < N; z++) for (int y = 0; y < N; y++) for (int x = 0; x < N; x++) {
			if (!left.get(index(x, y, z))) continue;
			int x2 = x, y2 = y, z2 = z;
			while (x2 + 1 < N && left.get(index(x2 + 1, y, z))) x2++;
			while (y2 + 1 < N && full(left, x, x2, y2 + 1, y2 + 1, z, z)) y2++;
			while (z2 + 1 < N && full(left, x, x2, y, y2, z2 + 1, z2 + 1)) z2++;
			for (int i = x; i <= x2; i++) for (int j = y; j <= y2; j++) for (int k = z; k <= z2; k++) left.clear(index(i, j, k));
			boxes.add(new class_238(x / 16.0, y / 16.0, z / 16.0, (x2 + 1) / 16.0, (y2 + 1) / 16.0, (z2 + 1) / 16.0));
		}
		return boxes;
	}

	private static boolean full(BitSet set, int x1, int x2, int y1, int y2, int z1, int z2) {
		for (int i = x1; i <= x2; i++) for (int j = y1; j <= y2; j++) for (int k = z1; k <= z2; k++) if (!set.get(index(i, j, k))) return false;
		return true;
	}

	@Override
	public String toString() {
		return "VoxelShape" + method_1090();
	}
}
