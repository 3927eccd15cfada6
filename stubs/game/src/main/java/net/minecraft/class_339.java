// Stand-in for Minecraft 1.21.1's ClickableWidget (class_339).
package net.minecraft;

public abstract class class_339 {
	public int field_22760, field_22761, field_22758, field_22759;
	private class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.message = message;
	}

	public class_2561 method_25369() { return message; }

	public void method_25355(class_2561 message) { this.message = message; }

	void render(class_332 context) { context.record("widget " + message.getString()); }
}
