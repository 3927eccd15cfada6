// Stand-in for Minecraft 1.21.1's Item (class_1792) and its Settings and TooltipContext.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

	/**
	 * Settings are ignored in this stub, unlike Minecraft, where they set components such as the
	 * stack size.
	 */
	public class_1792(class_1793 settings) { }

	@Override
	public class_1792 method_8389() { return this; }

	public class_1799 method_7854() { return new class_1799(this); }

	public String method_7876() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}

	public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

	public Optional<class_5632> method_32346(class_1799 stack) { return Optional.empty(); }

	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }

	@Override
	public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

	public static class class_1793 {
	}

	public interface class_9635 {
		class_9635 field_51353 = new class_9635() { };
	}
}
