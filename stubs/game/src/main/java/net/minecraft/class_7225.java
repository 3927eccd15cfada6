// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225) and WrapperLookup; the stand-in reads its registries statically.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
		class_7874 STATIC = new class_7874() { };
	}
}
