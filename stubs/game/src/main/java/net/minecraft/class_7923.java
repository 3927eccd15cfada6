// Stand-in for Minecraft 1.21.1's Registries (class_7923).
package net.minecraft;

public final class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, class_2960.method_60656("air"));
	public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, class_2960.method_60656("air"));
	public static final class_7922<class_3611> field_41173 = new class_2370<>(class_7924.field_41270, class_2960.method_60656("empty"));
	public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688, null);

	/** Runs once everything is registered, and freezes the registries. */
	public static void method_47476() {
		// Only freezes in this stub; the game's bootstrap also initializes the registries first
		// and validates them afterwards.
		method_47491();
	}

	public static void method_47491() {
		for (class_2378<?> registry : new class_2378<?>[] {field_41175, field_41178, field_41173, field_44687}) ((class_2370<?>) registry).freeze();
	}
}
