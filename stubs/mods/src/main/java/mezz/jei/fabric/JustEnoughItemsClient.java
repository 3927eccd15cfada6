// Stand-in for JEI's Fabric client start-up: its ingredient list, every registered item in rows of 9.
package mezz.jei.fabric;

import mezz.jei.library.render.batch.ItemStackBatchRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public final class JustEnoughItemsClient implements ClientModInitializer {
	public static ItemStackBatchRenderer ingredients;

	@Override
	public void onInitializeClient() {
		ItemStackBatchRenderer batch = new ItemStackBatchRenderer();
		int i = 0;
		for (class_1792 item : class_7923.field_41178) {
			class_1799 stack = item.method_7854();
			if (!stack.method_7960()) batch.add(stack, i % 9 * 18, i++ / 9 * 18);
		}
		ingredients = batch;
	}
}
