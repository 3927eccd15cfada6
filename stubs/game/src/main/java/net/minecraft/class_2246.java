// Stand-in for Minecraft 1.21.1's Blocks (class_2246): a small real subset of the vanilla blocks.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
	public static final class_2248 field_10036 = register("fire", new class_2358(class_4970.class_2251.method_9637().method_9634().method_51371()));
	public static final class_2248 field_10440;

	static {
		register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().method_51371()));
		register("glass", new class_8923(class_4970.class_2251.method_9637().method_22488()));
		field_10440 = family("stone", null, false)[2];
		register("cobblestone_slab", new class_2482(class_4970.class_2251.method_9630(register("cobblestone", new class_2248(class_4970.class_2251.method_9637())))));
		register("cobblestone_stairs", new class_2510(get("cobblestone").method_9564(), class_4970.class_2251.method_9630(get("cobblestone"))));
		family("oak_planks", "oak", false);
		String[] stages = {"", "exposed_", "weathered_", "oxidized_"};
		for (int i = 0; i < stages.length; i++) {
			class_2248[] copper = family(stages[i] + "cut_copper", null, true);
			class_2248[] waxed = family("waxed_" + stages[i] + "cut_copper", null, false);
			for (int part = 0; part < 3; part++) {
				class_5953.field_29560.get().put(copper[part], waxed[part]);
				if (i > 0) class_5955.field_29564.get().put(get(stages[i - 1] + name(copper[part]).substring(stages[i].length())), copper[part]);
			}
		}
	}

	/** Registers a full block with its slab and stairs; the stone family has stairs only. */
	private static class_2248[] family(String full, String prefix, boolean weathering) {
		class_5955.class_5811 level = class_5955.class_5811.values()[full.startsWith("exposed") ? 1 : full.startsWith("weathered") ? 2 : full.startsWith("oxidized") ? 3 : 0];
		// Full blocks get bare settings here, with no strength or required tool, unlike
		// Minecraft's stone and copper blocks.
		class_2248 block = register(full, weathering ? new class_5812(level, class_4970.class_2251.method_9637()) : new class_2248(class_4970.class_2251.method_9637()));
		String base = prefix != null ? prefix : full;
		class_2248 slab = full.equals("stone") ? null : register(base + "_slab", weathering ? new class_5813(level, class_4970.class_2251.method_9630(block)) : new class_2482(class_4970.class_2251.method_9630(block)));
		class_2248 stairs = register(base + "_stairs", weathering ? new class_5814(level, block.method_9564(), class_4970.class_2251.method_9630(block)) : new class_2510(block.method_9564(), class_4970.class_2251.method_9630(block)));
		return new class_2248[] {block, slab, stairs};
	}

	private static String name(class_2248 block) { return class_7923.field_41175.method_10221(block).method_12832(); }

	private static class_2248 get(String id) { return class_7923.field_41175.method_10223(class_2960.method_60656(id)); }

	private static <T extends class_2248> T register(String id, T block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
	}
}
