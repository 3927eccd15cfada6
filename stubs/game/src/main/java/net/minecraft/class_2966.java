// Stand-in for Minecraft 1.21.1's Bootstrap (class_2966): vanilla content, then the mods' main entrypoints, then the freeze.
package net.minecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class class_2966 {
	private static boolean field_13357;

	public static void method_12851() {
		if (field_13357) return;
		field_13357 = true;
		class_2246.field_10124.method_9564();
		class_2358.method_10199();
		class_1802.field_8162.method_8389();
		class_7706.method_47335();
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		class_7923.method_47476();
	}
}
