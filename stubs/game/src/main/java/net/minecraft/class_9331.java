// Stand-in for Minecraft 1.21.1's ComponentType (class_9331).
package net.minecraft;

public final class class_9331<T> {
	private final String id;

	public class_9331(String id) { this.id = id; }

	@Override
	public String toString() { return id; }
}
