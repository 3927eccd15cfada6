// Stand-in for Minecraft 1.21.1's KeyBinding (class_304).
package net.minecraft;

public class class_304 {
	private final class_3675.class_306 field_1655;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		// Drops the translation key and category, which Minecraft's KeyBinding stores and
		// registers.
		this.field_1655 = type.method_1447(code);
	}

	public boolean method_1417(int keyCode, int scanCode) {
		return keyCode == -1 ? field_1655.type() == class_3675.class_307.field_1671 && field_1655.code() == scanCode
				: field_1655.type() == class_3675.class_307.field_1668 && field_1655.code() == keyCode;
	}

	public boolean method_1433(int button) { return field_1655.type() == class_3675.class_307.field_1672 && field_1655.code() == button; }

	public class_2561 method_16007() { return field_1655.method_27445(); }
}
