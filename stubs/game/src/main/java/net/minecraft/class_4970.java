// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970), its Settings and AbstractBlockState.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 {
	protected final class_2251 field_23155;

	public class_4970(class_2251 settings) {
		this.field_23155 = settings;
	}

	protected abstract MapCodec<? extends class_4970> method_53969();

	protected static <B extends class_4970> RecordCodecBuilder<B, class_2251> method_54096() {
		return RecordCodecBuilder.of(class_4970::method_54095, MapCodec.unit(class_2251::method_9637));
	}

	public static <B extends class_4970> MapCodec<B> method_54094(Function<class_2251, B> factory) {
		return RecordCodecBuilder.mapCodec(instance -> instance.group(method_54096()).apply(instance, factory));
	}

	public class_2251 method_54095() { return field_23155; }

	public abstract class_2248 method_26160();

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }

	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_23155.field_10664 ? state.method_26218(world, pos) : class_259.method_1073();
	}

	protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return method_9549(state, world, pos, context);
	}

	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	protected boolean method_9616(class_2680 state, class_1750 context) {
		return field_23155.field_44630 && (context.method_8041().method_7960() || !context.method_8041().method_31574(method_26160().method_8389()));
	}

	protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

	protected boolean method_9542(class_2680 state) { return field_23155.field_10661; }

	protected boolean method_9526(class_2680 state) { return false; }

	protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		// Compares the outline with the full-cube instance; Minecraft tests whether the shape
		// covers a full cube.
		return state.method_26218(world, pos) != class_259.method_1077() && state.method_26227().method_15769();
	}

	protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		// Same identity test; Minecraft checks whether the state is a full cube instead.
		return state.method_26218(world, pos) == class_259.method_1077() ? 0.2F : 1.0F;
	}

	protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { return false; }

	protected boolean method_9516(class_2680 state, class_10 type) {
		return switch (type) {
			case field_48 -> state.method_26227().method_15767(class_3486.field_15517);
			// Uses the outline's identity; Minecraft asks whether the state is a full cube.
			default -> state.method_26218(class_2682.field_12294, class_2338.field_10980) != class_259.method_1077();
		};
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

	/** Rolls the loot table named after the block's id. */
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// Always rolls blocks/ plus the id; Minecraft takes the key from the settings and drops
		// nothing for an empty key.
		class_2960 id = class_7923.field_41175.method_10221(method_26160());
		return builder.method_51870().method_8503().lootTable(id.method_45138("blocks/")).generate(builder.method_51874(class_181.field_1224, state));
	}

	public static class class_2251 {
		boolean field_20721 = true, field_10664 = true, field_10661, field_44630;

		public static class_2251 method_9637() { return new class_2251(); }

		public static class_2251 method_9630(class_4970 block) {
			// Copies these four flags only; Minecraft's copy takes over the other settings as
			// well.
			class_2251 copy = new class_2251();
			copy.field_20721 = block.field_23155.field_20721;
			copy.field_10664 = block.field_23155.field_10664;
			copy.field_10661 = block.field_23155.field_10661;
			copy.field_44630 = block.field_23155.field_44630;
			return copy;
		}

		public class_2251 method_22488() { field_20721 = false; return this; }

		public class_2251 method_9634() { field_10664 = false; field_20721 = false; return this; }

		public class_2251 method_51371() { field_44630 = true; return this; }
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
			super(block, entries);
		}

		private class_2680 self() { return (class_2680) this; }

		public class_2248 method_26204() { return field_24739; }

		public boolean method_27852(class_2248 block) { return field_24739 == block; }

		/**
		 * Only one block counts as air here; Minecraft reads each block's air setting.
		 */
		public boolean method_26215() { return field_24739 == class_2246.field_10124; }

		public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.isIn(field_24739, tag); }

		public boolean method_26225() { return field_24739.field_23155.field_20721; }

		public class_3610 method_26227() { return field_24739.method_9545(self()); }

		public class_265 method_26218(class_1922 world, class_2338 pos) { return field_24739.method_9530(self(), world, pos, class_3726.method_16194()); }

		public class_265 method_26220(class_1922 world, class_2338 pos) { return field_24739.method_9549(self(), world, pos, class_3726.method_16194()); }

		public class_265 method_26202(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_26159(self(), world, pos, context); }

		public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
			return field_24739.method_9559(self(), direction, neighborState, world, pos, neighborPos);
		}

		public boolean method_26166(class_1750 context) { return field_24739.method_9616(self(), context); }

		public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { field_24739.method_9514(self(), world, pos, random); }

		public boolean method_26187(class_2680 stateFrom, class_2350 direction) { return field_24739.method_9522(self(), stateFrom, direction); }

		public class_2680 method_26185(class_2415 mirror) { return field_24739.method_9569(self(), mirror); }

		public List<class_1799> method_26189(class_8567.class_8568 builder) { return field_24739.method_9560(self(), builder); }
	}
}
