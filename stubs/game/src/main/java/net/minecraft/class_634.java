// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634).
package net.minecraft;

public class class_634 {
	private final class_310 client;

	public class_634(class_310 client) { this.client = client; }

	/** A command typed after "/", run by the integrated server. */
	public void method_45730(String command) { client.method_1576().executeCommand(command); }
}
