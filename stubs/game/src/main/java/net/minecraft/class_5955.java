// Stand-in for Minecraft 1.21.1's Oxidizable (class_5955) and its OxidationLevel.
package net.minecraft;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Supplier;

public interface class_5955 extends class_5547<class_5955.class_5811> {
	/**
	 * Starts empty and mutable in this stub, unlike the game, where the memoized map is immutable
	 * and holds each copper block with its next oxidation stage.
	 */
	Supplier<BiMap<class_2248, class_2248>> field_29564 = Suppliers.memoize(HashBiMap::create);

	static Optional<class_2248> method_34737(class_2248 block) {
		return Optional.ofNullable(field_29564.get().get(block));
	}

	@Override
	default Optional<class_2680> method_31639(class_2680 state) {
		return method_34737(state.method_26204()).map(block -> block.method_34725(state));
	}

	enum class_5811 implements class_3542 {
		field_28704("unaffected"), field_28705("exposed"), field_28706("weathered"), field_28707("oxidized");

		public static final Codec<class_5811> field_46493 = class_3542.method_28140(class_5811::values);
		private final String field_46494;

		class_5811(String id) { this.field_46494 = id; }

		@Override
		public String method_15434() { return field_46494; }
	}
}
