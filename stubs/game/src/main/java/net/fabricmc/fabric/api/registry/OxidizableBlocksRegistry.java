// Stand-in for Fabric API's OxidizableBlocksRegistry: adds to the weathering and waxing pairs the game reads.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;
import net.minecraft.class_5953;
import net.minecraft.class_5955;

public final class OxidizableBlocksRegistry {
	public static void registerOxidizableBlockPair(class_2248 less, class_2248 more) {
		class_5955.field_29564.get().put(less, more);
	}

	public static void registerWaxableBlockPair(class_2248 unwaxed, class_2248 waxed) {
		class_5953.field_29560.get().put(unwaxed, waxed);
	}
}
