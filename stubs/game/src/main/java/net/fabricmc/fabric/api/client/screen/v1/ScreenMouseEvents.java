// Stand-in for Fabric API's ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
	public static Event<AfterMouseClick> afterMouseClick(class_437 screen) {
		return ScreenEvents.of(screen, "afterMouseClick", () -> EventFactory.createArrayBacked(AfterMouseClick.class,
				listeners -> (s, x, y, button) -> { for (AfterMouseClick listener : listeners) listener.afterMouseClick(s, x, y, button); }));
	}

	public static Event<AfterMouseRelease> afterMouseRelease(class_437 screen) {
		return ScreenEvents.of(screen, "afterMouseRelease", () -> EventFactory.createArrayBacked(AfterMouseRelease.class,
				listeners -> (s, x, y, button) -> { for (AfterMouseRelease listener : listeners) listener.afterMouseRelease(s, x, y, button); }));
	}

	/** Scrolling reaches the screen only while every listener allows it. */
	public static Event<AllowMouseScroll> allowMouseScroll(class_437 screen) {
		return ScreenEvents.of(screen, "allowMouseScroll", () -> EventFactory.createArrayBacked(AllowMouseScroll.class, listeners -> (s, x, y, h, v) -> {
			for (AllowMouseScroll listener : listeners) if (!listener.allowMouseScroll(s, x, y, h, v)) return false;
			return true;
		}));
	}

	@FunctionalInterface
	public interface AfterMouseClick {
		void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button);
	}

	@FunctionalInterface
	public interface AfterMouseRelease {
		void afterMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
	}

	@FunctionalInterface
	public interface AllowMouseScroll {
		boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
	}
}
