// Stand-in for Minecraft 1.21.1's LootContextParameterSet (class_8567) and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_8567 {
	public static class class_8568 {
		private final class_3218 field_44887;
		private final Map<class_169<?>, Object> field_44888 = new HashMap<>();

		public class_8568(class_3218 world) { this.field_44887 = world; }

		public class_3218 method_51870() { return field_44887; }

		public <T> class_8568 method_51874(class_169<T> parameter, T value) {
			field_44888.put(parameter, value);
			return this;
		}

		public <T> class_8568 method_51877(class_169<T> parameter, @Nullable T value) {
			if (value == null) field_44888.remove(parameter); else field_44888.put(parameter, value);
			return this;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public <T> T method_51876(class_169<T> parameter) { return (T) field_44888.get(parameter); }
	}
}
