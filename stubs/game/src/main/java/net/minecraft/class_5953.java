// Stand-in for Minecraft 1.21.1's HoneycombItem (class_5953): waxes the block it is used on.
package net.minecraft;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Optional;
import java.util.function.Supplier;

public class class_5953 extends class_1792 {
	/**
	 * Starts empty and mutable in this stub, unlike the game, where the memoized map is immutable
	 * and holds the copper blocks and their waxed forms.
	 */
	public static final Supplier<BiMap<class_2248, class_2248>> field_29560 = Suppliers.memoize(HashBiMap::create);

	public class_5953(class_1792.class_1793 settings) {
		super(settings);
	}

	public static Optional<class_2680> method_34720(class_2680 state) {
		return Optional.ofNullable(field_29560.get().get(state.method_26204())).map(block -> block.method_34725(state));
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		return method_34720(context.method_8045().method_8320(context.method_8037())).map(waxed -> {
			context.method_8045().method_8652(context.method_8037(), waxed, 11);
			context.method_8041().method_7934(1);
			return class_1269.field_5812;
		}).orElse(class_1269.field_5811);
	}
}
