// Stand-in for EMI's ItemEmiStack: an item stack that draws its item.
package dev.emi.emi.api.stack;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4597;
import net.minecraft.class_7923;

public class ItemEmiStack extends EmiStack {
	private final class_1799 stack;

	public ItemEmiStack(class_1799 stack) { this.stack = stack.method_7972(); }

	@Override
	public class_2960 getId() { return class_7923.field_41178.method_10221(stack.method_7909()); }

	@Override
	public class_1799 getItemStack() { return stack; }

	/**
	 * Flags are ignored here; EMI's render uses them to choose what to draw.
	 */
	public void render(class_332 draw, int x, int y, float delta, int flags) { draw.method_51427(stack, x, y); }

	public void renderForBatch(class_4597 buffers, class_332 draw, int x, int y, int z, float delta) { draw.method_51427(stack, x, y); }
}
