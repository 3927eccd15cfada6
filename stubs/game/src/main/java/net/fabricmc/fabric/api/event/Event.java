// Stand-in for Fabric API's Event: listeners in registration order behind one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
	private final Class<T> type;
	private final Function<T[], T> invokerFactory;
	private final List<T> listeners = new ArrayList<>();
	private T invoker;

	Event(Class<T> type, Function<T[], T> invokerFactory) {
		this.type = type;
		this.invokerFactory = invokerFactory;
		update();
	}

	public final T invoker() { return invoker; }

	/**
	 * Unlike Fabric API, this register takes no lock and has no phase argument.
	 */
	public void register(T listener) {
		listeners.add(listener);
		update();
	}

	@SuppressWarnings("unchecked")
	private void update() {
		invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
	}
}
