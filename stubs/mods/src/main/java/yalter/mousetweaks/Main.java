// Stand-in for Mouse Tweaks' Main; being its client entrypoint loads it at start-up.
package yalter.mousetweaks;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1799;

public class Main implements ClientModInitializer {
	@Override
	public void onInitializeClient() { }

	/** Whether a drag or wheel move may put these stacks together. */
	public static boolean areStacksCompatible(class_1799 a, class_1799 b) {
		return a.method_7960() || b.method_7960() || class_1799.method_7984(a, b);
	}
}
