// Stand-in for Minecraft 1.21.1's Recipe (class_1860).
package net.minecraft;

public interface class_1860 {
	class_1799 method_8110(class_7225.class_7874 registries);

	class_2371<class_1856> method_8117();
}
