// Stand-in for Fabric API's ScreenKeyboardEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

public final class ScreenKeyboardEvents {
	public static Event<AfterKeyPress> afterKeyPress(class_437 screen) {
		return ScreenEvents.of(screen, "afterKeyPress", () -> EventFactory.createArrayBacked(AfterKeyPress.class,
				listeners -> (s, key, scancode, modifiers) -> { for (AfterKeyPress listener : listeners) listener.afterKeyPress(s, key, scancode, modifiers); }));
	}

	public static Event<AfterKeyRelease> afterKeyRelease(class_437 screen) {
		return ScreenEvents.of(screen, "afterKeyRelease", () -> EventFactory.createArrayBacked(AfterKeyRelease.class,
				listeners -> (s, key, scancode, modifiers) -> { for (AfterKeyRelease listener : listeners) listener.afterKeyRelease(s, key, scancode, modifiers); }));
	}

	@FunctionalInterface
	public interface AfterKeyPress {
		void afterKeyPress(class_437 screen, int key, int scancode, int modifiers);
	}

	@FunctionalInterface
	public interface AfterKeyRelease {
		void afterKeyRelease(class_437 screen, int key, int scancode, int modifiers);
	}
}
