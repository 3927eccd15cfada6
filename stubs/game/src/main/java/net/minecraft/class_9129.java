// Stand-in for Minecraft 1.21.1's RegistryByteBuf (class_9129).
package net.minecraft;

public class class_9129 extends class_2540 {
	public class_9129() { }

	public class_9129(class_9129 written) { super(written); }
}
