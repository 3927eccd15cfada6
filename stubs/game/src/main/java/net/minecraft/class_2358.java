// Stand-in for Minecraft 1.21.1's FireBlock (class_2358): the burn and spread chances of flammable blocks.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

public class class_2358 extends class_2248 {
	private final Map<class_2248, Integer> field_11095 = new HashMap<>();
	private final Map<class_2248, Integer> field_11091 = new HashMap<>();

	public class_2358(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends class_2358> method_53969() { return method_54094(class_2358::new); }

	private int method_10190(class_2680 state) {
		return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0 : field_11091.getOrDefault(state.method_26204(), 0);
	}

	private int method_10191(class_2680 state) {
		return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0 : field_11095.getOrDefault(state.method_26204(), 0);
	}

	private void method_10189(class_2248 block, int burnChance, int spreadChance) {
		field_11095.put(block, burnChance);
		field_11091.put(block, spreadChance);
	}

	public static void method_10199() {
		class_2358 fire = (class_2358) class_2246.field_10036;
		// Registers only oak planks, oak slab and oak stairs, each at burn 5 and spread 20;
		// Minecraft's version registers many more flammable blocks.
		for (String id : new String[] {"oak_planks", "oak_slab", "oak_stairs"}) fire.method_10189(class_7923.field_41175.method_10223(class_2960.method_60656(id)), 5, 20);
	}
}
