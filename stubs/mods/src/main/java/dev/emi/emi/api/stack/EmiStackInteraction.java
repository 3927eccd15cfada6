// Stand-in for EMI's EmiStackInteraction.
package dev.emi.emi.api.stack;

import org.jetbrains.annotations.Nullable;

public final class EmiStackInteraction {
	@Nullable
	private final EmiStack stack;

	public EmiStackInteraction(@Nullable EmiStack stack) { this.stack = stack; }

	public boolean isEmpty() { return stack == null || stack.getItemStack().method_7960(); }
}
