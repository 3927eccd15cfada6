// Stand-in for EMI's EmiRegistry: the index stacks (one per registered item) and the aliases plugins add.
package dev.emi.emi.api;

import dev.emi.emi.api.stack.EmiStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * A concrete class with public lists in this stub; EMI's EmiRegistry is an interface.
 */
public final class EmiRegistry {
	public final List<EmiStack> stacks = new ArrayList<>();
	public final List<Map.Entry<EmiStack, class_2561>> aliases = new ArrayList<>();

	public EmiRegistry() {
		for (class_1792 item : class_7923.field_41178) {
			EmiStack stack = EmiStack.of(item.method_7854());
			if (!stack.getItemStack().method_7960()) stacks.add(stack);
		}
	}

	public void removeEmiStacks(Predicate<EmiStack> predicate) { stacks.removeIf(predicate); }

	public void addAlias(EmiStack stack, class_2561 alias) { aliases.add(Map.entry(stack, alias)); }
}
