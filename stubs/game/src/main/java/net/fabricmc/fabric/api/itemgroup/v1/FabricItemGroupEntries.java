// Stand-in for Fabric API's FabricItemGroupEntries: entries that mods add to a group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
	private final class_1761.class_8128 context;
	private final List<class_1799> displayStacks;

	public FabricItemGroupEntries(class_1761.class_8128 context, List<class_1799> displayStacks) {
		this.context = context;
		this.displayStacks = displayStacks;
	}

	/** Every feature is enabled in the stand-in. */
	public boolean isEnabled(class_1799 stack) {
		return true;
	}

	@Override
	public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
		if (isEnabled(stack)) displayStacks.add(stack);
	}
}
