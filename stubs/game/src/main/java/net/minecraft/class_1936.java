// Stand-in for Minecraft 1.21.1's WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538 {
	void method_39281(class_2338 pos, class_3611 fluid, int delay);

	boolean method_8652(class_2338 pos, class_2680 state, int flags);

	net.minecraft.server.MinecraftServer method_8503();
}
