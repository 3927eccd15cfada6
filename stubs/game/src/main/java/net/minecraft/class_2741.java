// Stand-in for Minecraft 1.21.1's Properties (class_2741).
package net.minecraft;

public final class class_2741 {
	/**
	 * Minecraft orders these values north, south, west, east, so getting or cycling the values
	 * differs here.
	 */
	public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
	public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);
	public static final class_2754<class_2778> field_12503 = class_2754.method_11850("shape", class_2778.class);
}
