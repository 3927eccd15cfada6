// Stand-in for Minecraft 1.21.1's RecipeCache (class_8884): a cached recipe is reused while the input stacks compare equal.
package net.minecraft;

import java.util.List;

public class class_8884 {
	public static final class class_8885 {
		private final List<class_1799> key;
		public final class_8786<?> value;

		public class_8885(List<class_1799> key, class_8786<?> value) {
			this.key = key.stream().map(class_1799::method_7972).toList();
			this.value = value;
		}

		public boolean method_54472(class_9694 input) {
			if (input.method_59989().size() != key.size()) return false;
			for (int i = 0; i < key.size(); i++) if (!class_1799.method_31577(key.get(i), input.method_59989().get(i))) return false;
			return true;
		}
	}
}
