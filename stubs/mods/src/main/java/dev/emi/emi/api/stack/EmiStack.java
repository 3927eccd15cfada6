// Stand-in for EMI's EmiStack.
package dev.emi.emi.api.stack;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

public abstract class EmiStack {
	public static EmiStack of(class_1799 stack) { return new ItemEmiStack(stack); }

	public abstract class_2960 getId();

	public abstract class_1799 getItemStack();
}
