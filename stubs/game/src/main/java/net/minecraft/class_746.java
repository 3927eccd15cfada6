// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746): the client's view of the local player, sharing its inventory.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1937 world, class_3222 serverPlayer) {
		super(world, serverPlayer);
	}
}
