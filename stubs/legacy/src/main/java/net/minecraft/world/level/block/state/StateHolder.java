// Stand-in for the older Minecraft's StateHolder: an immutable property->value map of one owner.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final StateDefinition<O, S> definition;
	private final Map<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, StateDefinition<O, S> definition, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner; this.definition = definition; this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException(property + " is not a property of " + owner);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException(property + " cannot be " + value + " in " + owner);
		Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
		next.put(property, value);
		// Looks the state up through the definition with a copied map, where Minecraft reads a
		// precomputed table of neighbouring states.
		return definition.state(next);
	}
}
