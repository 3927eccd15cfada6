// Stand-in for Minecraft 1.21.1's InGameHud (class_329): the hotbar, then the mods' HUD callbacks.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
	private final class_310 field_2035;

	public class_329(class_310 client) { this.field_2035 = client; }

	public void method_1753(class_332 context, class_9779 tickCounter) {
		// Only the hotbar stacks are drawn, unlike Minecraft's full HUD.
		if (field_2035.field_1724 != null) {
			class_1661 inventory = field_2035.field_1724.method_31548();
			for (int i = 0; i < 9; i++) context.method_51427(inventory.field_7547.get(i), context.method_51421() / 2 - 88 + i * 20, context.method_51443() - 19);
		}
		HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
	}
}
