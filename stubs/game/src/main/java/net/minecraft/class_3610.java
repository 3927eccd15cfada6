// Stand-in for Minecraft 1.21.1's FluidState (class_3610).
package net.minecraft;

public final class class_3610 {
	private final class_3611 fluid;
	/**
	 * Only falling is kept; Minecraft's flowing states also have a level.
	 */
	private final boolean still;

	class_3610(class_3611 fluid, boolean still) {
		this.fluid = fluid;
		this.still = still;
	}

	public class_3611 method_15772() { return fluid; }

	public boolean method_15769() { return fluid == class_3612.field_15906; }

	public boolean method_15767(class_6862<class_3611> tag) { return class_7923.field_41173.isIn(fluid, tag); }

	@Override
	public String toString() { return class_7923.field_41173.method_10221(fluid) + (still ? "" : "[falling=true]"); }
}
