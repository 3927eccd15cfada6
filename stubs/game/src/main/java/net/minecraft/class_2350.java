// Stand-in for Minecraft 1.21.1's Direction (class_2350), with its Axis, AxisDirection and Type.
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;

public enum class_2350 implements class_3542 {
	field_11033("down", 0, -1, 0, -1),
	field_11036("up", 0, 1, 0, -1),
	field_11043("north", 0, 0, -1, 2),
	field_11035("south", 0, 0, 1, 0),
	field_11039("west", -1, 0, 0, 1),
	field_11034("east", 1, 0, 0, 3);

	private final String field_11046;
	private final int x, y, z, field_11030;

	class_2350(String name, int x, int y, int z, int horizontal) {
		this.field_11046 = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.field_11030 = horizontal;
	}

	public int method_10148() { return x; }

	public int method_10164() { return y; }

	public int method_10165() { return z; }

	public int method_10161() { return field_11030; }

	public static class_2350 method_10139(int horizontal) {
		for (class_2350 d : values()) if (d.field_11030 == Math.floorMod(horizontal, 4)) return d;
		throw new IllegalArgumentException();
	}

	public class_2350 method_10153() {
		for (class_2350 d : values()) if (d.x == -x && d.y == -y && d.z == -z) return d;
		throw new IllegalStateException();
	}

	public class_2350 method_10170() {
		if (y != 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return method_10139(field_11030 + 1);
	}

	public class_2350 method_10160() {
		if (y != 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
		return method_10139(field_11030 + 3);
	}

	public class_2351 method_10166() { return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051; }

	public class_2352 method_10171() { return x + y + z > 0 ? class_2352.field_11056 : class_2352.field_11060; }

	public static class_2350 method_10150(double yaw) { return method_10139((int) Math.floor(yaw / 90.0 + 0.5)); }

	@Override
	public String method_15434() { return field_11046; }

	@Override
	public String toString() { return field_11046; }

	/**
	 * Axis does not override toString in this stub, so printing one gives its constant name,
	 * unlike Minecraft, where it prints the lower-case axis name.
	 */
	public enum class_2351 implements class_3542 {
		field_11048("x"), field_11052("y"), field_11051("z");

		private final String field_11053;

		class_2351(String name) { this.field_11053 = name; }

		@Override
		public String method_15434() { return field_11053; }
	}

	public enum class_2352 {
		field_11056, field_11060
	}

	public enum class_2353 implements Iterable<class_2350> {
		field_11062(field_11043, field_11034, field_11035, field_11039),
		field_11064(field_11036, field_11033);

		private final class_2350[] field_11061;

		class_2353(class_2350... facings) { this.field_11061 = facings; }

		@Override
		public Iterator<class_2350> iterator() { return Arrays.asList(field_11061).iterator(); }
	}
}
