package dev.zalvenex.clutternomore.compat;

import dev.emi.emi.api.EmiApi;
import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.stack.EmiStackInteraction;
import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2561;

/**
 * EMI integration: hides the mod's own stacks and every shape item, and registers each shape's
 * name as an alias on its parent item, so the shape still turns up in lookups.
 */
@EmiEntrypoint
public final class EmiCompat implements EmiPlugin {
	/**
	 * False both when EMI reports no hovered stack (null) and when the hovered interaction is
	 * empty.
	 */
	public static boolean isHoveringIngredient() {
		EmiStackInteraction interaction = EmiApi.getHoveredStack(false);
		return interaction != null && !interaction.isEmpty();
	}

	@Override
	public void register(EmiRegistry registry) {
		registry.removeEmiStacks(stack -> stack.getId().method_12836().equals(ClutterNoMore.MOD_ID)
				|| ShapeMap.isShape(stack.getItemStack().method_7909()));

		// A parent with an empty shape list adds no alias.
		for (Map.Entry<class_1792, List<class_1792>> entry : ShapeMap.getShapesByParent().entrySet()) {
			EmiStack parent = EmiStack.of(entry.getKey().method_7854());
			for (class_1792 shape : entry.getValue()) {
				// One alias per shape, so a parent with three shapes gets three aliases, all
				// pointing at the parent stack.
				registry.addAlias(parent, class_2561.method_43471(shape.method_7876()));
			}
		}
	}
}
