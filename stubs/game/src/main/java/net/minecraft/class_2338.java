// Stand-in for Minecraft 1.21.1's BlockPos (class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);

	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(method_10263() + direction.method_10148(), method_10264() + direction.method_10164(), method_10260() + direction.method_10165());
	}
}
