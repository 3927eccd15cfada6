// Stand-in for Minecraft 1.21.1's Fluid (class_3611).
package net.minecraft;

public class class_3611 {
	private final class_3610 still = new class_3610(this, true), falling = new class_3610(this, false);
	private final int tickRate;

	class_3611(int tickRate) {
		this.tickRate = tickRate;
	}

	public class_3610 method_15785() { return still; }

	/**
	 * Ignores the world; Minecraft's lava rate depends on it.
	 */
	public int method_15789(class_4538 world) { return tickRate; }

	class_3610 state(boolean isFalling) { return isFalling ? falling : still; }
}
