// Stand-in for Minecraft 1.21.1's ItemGroups (class_7706): the building blocks group lists every block item.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_7706 {
	public static final class_5321<class_1761> field_40195 = class_5321.method_29179(class_7924.field_44688, class_2960.method_60656("building_blocks"));
	@Nullable
	private static class_1761.class_8128 field_42466;

	public static void method_47335() {
		class_2378.method_10230(class_7923.field_44687, field_40195.method_29177(), class_1761.method_47307(class_1761.class_7915.field_40749, 0)
				.method_47321(class_2561.method_43471("itemGroup.buildingBlocks"))
				.method_47317((context, entries) -> {
					for (class_1792 item : class_7923.field_41178) if (item instanceof class_1747 && item != class_1802.field_8162) entries.method_45421(item);
				}).method_47324());
	}

	/** Rebuilds every group when the context differs from the cached one; true if it did. */
	public static boolean method_47330(boolean hasPermissions, class_7225.class_7874 lookup) {
		class_1761.class_8128 context = new class_1761.class_8128(hasPermissions, lookup);
		if (context.equals(field_42466)) return false;
		field_42466 = context;
		for (class_1761 group : class_7923.field_44687) group.method_47306(context);
		return true;
	}
}
