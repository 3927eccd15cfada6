// Stand-in for Minecraft 1.21.1's IntegratedServer (class_1132): the single-player server inside the client.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
	public final class_310 field_5518;

	public class_1132(class_310 client) { this.field_5518 = client; }
}
