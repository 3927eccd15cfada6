// Stand-in for Minecraft 1.21.1's TooltipComponent (class_5684).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
	/** The component the mods make for the data. */
	static class_5684 method_32663(class_5632 data) {
		class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
		if (component == null) throw new IllegalArgumentException("Unknown TooltipComponent");
		return component;
	}

	int method_32661();

	int method_32664(class_327 textRenderer);

	default void method_32666(class_327 textRenderer, int x, int y, class_332 context) { }
}
