// Stand-in for Minecraft 1.21.1's Keyboard (class_309): key events go to the open screen, with Fabric's screen key events after.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;

public class class_309 {
	private final class_310 field_1678;

	public class_309(class_310 client) { this.field_1678 = client; }

	/** action: 1 press, 0 release, 2 repeat (GLFW). */
	public void method_1466(long window, int key, int scancode, int action, int modifiers) {
		class_437 screen = field_1678.field_1755;
		if (screen == null) return;
		if (action != 0) {
			screen.method_25404(key, scancode, modifiers);
			ScreenKeyboardEvents.afterKeyPress(screen).invoker().afterKeyPress(screen, key, scancode, modifiers);
		} else {
			screen.method_16803(key, scancode, modifiers);
			ScreenKeyboardEvents.afterKeyRelease(screen).invoker().afterKeyRelease(screen, key, scancode, modifiers);
		}
	}
}
