// Stand-in for the older Minecraft's Property: a named state property and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) { this.name = name; this.values = values; }

	public List<T> getPossibleValues() { return values; }

	@Override public String toString() { return name; }
}
