// Stand-in for Fabric API's KeyBindingHelper: adds the binding to the game options' keys.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) {
		class_315 options = class_310.method_1551().field_1690;
		options.field_1839 = Arrays.copyOf(options.field_1839, options.field_1839.length + 1);
		options.field_1839[options.field_1839.length - 1] = binding;
		return binding;
	}
}
