// Stand-in for Minecraft 1.21.1's ItemTags (class_3489): the item tags the project names.
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_15537 = method_15102("planks");
	public static final class_6862<class_1792> field_15550 = method_15102("wooden_trapdoors");

	private static class_6862<class_1792> method_15102(String id) { return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id)); }
}
