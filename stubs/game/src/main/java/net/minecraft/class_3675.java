// Stand-in for Minecraft 1.21.1's InputUtil (class_3675) with its Key and Type.
package net.minecraft;

public final class class_3675 {
	public record class_306(class_307 type, int code) {
		public class_2561 method_27445() { return class_2561.method_43470(type == class_307.field_1672 ? "Button " + (code + 1) : "Key " + code); }
	}

	public enum class_307 {
		field_1668, field_1671, field_1672;

		public class_306 method_1447(int code) { return new class_306(this, code); }
	}
}
