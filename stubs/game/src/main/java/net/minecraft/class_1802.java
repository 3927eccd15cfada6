// Stand-in for Minecraft 1.21.1's Items (class_1802): a block item for each block, and the items the jobs name.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));

	static {
		for (class_2248 block : class_7923.field_41175) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			if (block != class_2246.field_10124 && block != class_2246.field_10036 && !(block instanceof class_2404)) register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
		}
		register("honeycomb", new class_5953(new class_1792.class_1793()));
	}

	/**
	 * Except paper, these are plain items here with no block behind them, so
	 * class_2248.method_9503 gives air for them and using one on a block places nothing, unlike
	 * Minecraft, where each is a block item.
	 */
	public static final class_1792 field_16307 = register("barrel", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_40215 = register("chiseled_bookshelf", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_28861 = register("chiseled_deepslate", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_29025 = register("cobbled_deepslate", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_23829 = register("chiseled_nether_bricks", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20398 = register("nether_bricks", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_23836 = register("chiseled_polished_blackstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_23848 = register("polished_blackstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8084 = register("chiseled_quartz_block", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20402 = register("quartz_block", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8822 = register("chiseled_red_sandstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20408 = register("red_sandstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8552 = register("chiseled_sandstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20384 = register("sandstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8525 = register("chiseled_stone_bricks", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20395 = register("stone_bricks", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_46974 = register("chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27075 = get("cut_copper");
	public static final class_1792 field_46975 = register("exposed_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27076 = get("exposed_cut_copper");
	public static final class_1792 field_46976 = register("weathered_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27077 = get("weathered_cut_copper");
	public static final class_1792 field_46977 = register("oxidized_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27030 = get("oxidized_cut_copper");
	public static final class_1792 field_46978 = register("waxed_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27042 = get("waxed_cut_copper");
	public static final class_1792 field_46979 = register("waxed_exposed_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27043 = get("waxed_exposed_cut_copper");
	public static final class_1792 field_46980 = register("waxed_weathered_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27044 = get("waxed_weathered_cut_copper");
	public static final class_1792 field_46981 = register("waxed_oxidized_chiseled_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_33404 = get("waxed_oxidized_cut_copper");
	public static final class_1792 field_47001 = register("chiseled_tuff", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27021 = register("tuff", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_47026 = register("chiseled_tuff_bricks", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_47006 = register("tuff_bricks", new class_1792(new class_1792.class_1793()));

	private static class_1792 get(String id) { return class_7923.field_41178.method_10223(class_2960.method_60656(id)); }

	private static <T extends class_1792> T register(String id, T item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
	}
}
