// Stand-in for Minecraft 1.21.1's TransparentBlock (class_8923), such as glass.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_8923 extends class_2248 {
	public class_8923(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends class_8923> method_53969() { return method_54094(class_8923::new); }

	@Override
	protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }

	@Override
	protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { return stateFrom.method_27852(this); }
}
