// Stand-in for Minecraft 1.21.1's DrawContext (class_332): nothing is rendered; each draw call is recorded as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final class_310 field_44656;
	public final List<String> drawn = new ArrayList<>();

	public class_332(class_310 client) { this.field_44656 = client; }

	void record(String line) { drawn.add(line); }

	public int method_51421() { return 427; }

	public int method_51443() { return 240; }

	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) record("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " " + x + " " + y);
	}

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		record("texture " + texture + " " + x + " " + y + " " + width + " " + height);
	}
}
