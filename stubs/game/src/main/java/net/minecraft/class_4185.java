// Stand-in for Minecraft 1.21.1's ButtonWidget (class_4185) with its Builder and PressAction.
package net.minecraft;

public class class_4185 extends class_4264 {
	protected final class_4241 field_22767;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.field_22767 = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

	@Override
	public void method_25306() { field_22767.onPress(this); }

	@FunctionalInterface
	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 field_40757;
		private int field_40759, field_40760, field_40761 = 150, field_40762 = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			this.message = message;
			this.field_40757 = onPress;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			this.field_40759 = x;
			this.field_40760 = y;
			this.field_40761 = width;
			this.field_40762 = height;
			return this;
		}

		/**
		 * Builds without a tooltip or narration supplier, which Minecraft's builder also supports.
		 */
		public class_4185 method_46431() { return new class_4185(field_40759, field_40760, field_40761, field_40762, message, field_40757); }
	}
}
