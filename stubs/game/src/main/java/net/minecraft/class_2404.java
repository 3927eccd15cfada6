// Stand-in for Minecraft 1.21.1's FluidBlock (class_2404): a still source of its fluid.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2404 extends class_2248 {
	private final class_3609 fluid;

	public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
		super(settings);
		this.fluid = fluid;
	}

	@Override
	protected MapCodec<? extends class_2404> method_53969() { return method_54094(settings -> new class_2404(fluid, settings)); }

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }

	/**
	 * Always gives the still source; Minecraft's FluidBlock picks the fluid state from the block's
	 * level property.
	 */
	@Override
	protected class_3610 method_9545(class_2680 state) { return fluid.method_15729(false); }
}
