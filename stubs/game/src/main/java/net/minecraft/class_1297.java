// Stand-in for Minecraft 1.21.1's Entity (class_1297).
package net.minecraft;

public abstract class class_1297 {
	private final class_1937 world;
	private float yaw;

	protected class_1297(class_1937 world) { this.world = world; }

	public class_1937 method_37908() { return world; }

	/**
	 * Keeps non-finite yaw; Minecraft's Entity discards it.
	 */
	public void method_36456(float yaw) { this.yaw = yaw; }

	public class_2350 method_5735() { return class_2350.method_10150(yaw); }

	public boolean method_7325() { return false; }
}
