// Stand-in for Minecraft 1.21.1's World (class_1937): block states by position, neighbour updates, scheduled fluid ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	/** Fluid ticks as they were scheduled: position, fluid and delay. */
	public final List<ScheduledTick> fluidTicks = new ArrayList<>();
	/** Stacks dropped into the world. */
	public final List<class_1799> drops = new ArrayList<>();

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	/** Sets the state, then lets each neighbour update its own state against it. */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (method_8320(pos) == state) return false;
		if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10093(direction);
			class_2680 neighbor = method_8320(neighborPos);
			if (neighbor.method_26215()) continue;
			class_2680 updated = neighbor.method_26191(direction.method_10153(), state, this, neighborPos, pos);
			if (updated != neighbor) method_8652(neighborPos, updated, flags);
		}
		return true;
	}

	public boolean method_8651(class_2338 pos, boolean drop, @Nullable class_1297 entity) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop) class_2248.method_9511(state, this, pos, null, entity, class_1799.field_8037);
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
		fluidTicks.add(new ScheduledTick(pos, fluid, delay));
	}

	public record ScheduledTick(class_2338 pos, class_3611 fluid, int delay) { }
}
