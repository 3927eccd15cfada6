// Stand-in for Minecraft 1.21.1's Block (class_2248).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		this.field_10647 = builder.build(class_2680::new);
		method_9590(field_10647.method_11664());
	}

	@Override
	protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	@Override
	public class_2248 method_26160() { return this; }

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

	protected final void method_9590(class_2680 state) { this.defaultState = state; }

	public final class_2680 method_9564() { return defaultState; }

	public class_2689<class_2248, class_2680> method_9595() { return field_10647; }

	@Nullable
	public class_2680 method_9605(class_1750 context) { return method_9564(); }

	@Override
	public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

	public static class_2248 method_9503(class_1792 item) {
		return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.field_10124;
	}

	/** Copies every property that both states have onto this block's default state. */
	public class_2680 method_34725(class_2680 state) {
		class_2680 copy = method_9564();
		for (class_2769<?> property : state.method_28501()) if (copy.method_28498(property)) copy = with(copy, state, property);
		return copy;
	}

	private static <T extends Comparable<T>> class_2680 with(class_2680 to, class_2680 from, class_2769<T> property) {
		return to.method_11657(property, from.method_11654(property));
	}

	public String method_9539() {
		class_2960 id = class_7923.field_41175.method_10221(this);
		return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}

	public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
		class_8567.class_8568 builder = new class_8567.class_8568(world)
				.method_51874(class_181.field_24424, class_243.method_24953(pos))
				.method_51874(class_181.field_1229, tool)
				.method_51877(class_181.field_1226, entity)
				.method_51877(class_181.field_1228, blockEntity);
		return state.method_26189(builder);
	}

	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
		// Collects the stacks in the world's drops list instead of spawning item entities, and
		// drops no experience, unlike Minecraft.
		if (world instanceof class_3218 serverWorld) world.drops.addAll(method_9609(state, serverWorld, pos, blockEntity, entity, tool));
	}

	@Override
	public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
