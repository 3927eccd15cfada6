// Stand-in for Minecraft 1.21.1's LifecycledResourceManager (class_6860).
package net.minecraft;

public interface class_6860 extends class_3300, AutoCloseable {
	@Override
	void close();
}
