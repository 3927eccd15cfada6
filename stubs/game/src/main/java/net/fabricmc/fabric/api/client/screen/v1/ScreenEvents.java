// Stand-in for Fabric API's ScreenEvents, and the per-screen events behind ScreenKeyboardEvents and ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
	public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class,
			listeners -> (client, screen, width, height) -> { for (AfterInit listener : listeners) listener.afterInit(client, screen, width, height); });
	/**
	 * Per-screen events are never reset here, whereas Fabric API recreates them each time the
	 * screen initializes.
	 */
	private static final Map<class_437, Map<String, Event<?>>> SCREEN_EVENTS = new WeakHashMap<>();

	@SuppressWarnings("unchecked")
	static <T> Event<T> of(class_437 screen, String name, Supplier<Event<T>> factory) {
		return (Event<T>) SCREEN_EVENTS.computeIfAbsent(screen, key -> new HashMap<>()).computeIfAbsent(name, key -> factory.get());
	}

	@FunctionalInterface
	public interface AfterInit {
		void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
	}
}
