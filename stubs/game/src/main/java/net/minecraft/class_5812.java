// Stand-in for Minecraft 1.21.1's OxidizableBlock (class_5812).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5812 extends class_2248 implements class_5955 {
	private final class_5955.class_5811 field_28709;

	public class_5812(class_5955.class_5811 level, class_4970.class_2251 settings) {
		super(settings);
		this.field_28709 = level;
	}

	/**
	 * Decodes settings only, reusing this level; Minecraft's codec also reads weathering_state.
	 */
	@Override
	protected MapCodec<? extends class_5812> method_53969() { return method_54094(settings -> new class_5812(field_28709, settings)); }

	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { method_54764(state, world, pos, random); }

	@Override
	protected boolean method_9542(class_2680 state) { return class_5955.method_34737(state.method_26204()).isPresent(); }

	@Override
	public class_5955.class_5811 method_33622() { return field_28709; }
}
