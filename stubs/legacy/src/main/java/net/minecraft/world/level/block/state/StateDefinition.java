// Stand-in for the older Minecraft's StateDefinition: an owner's properties; each value map has one state, made on first use.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	public interface Factory<O, S> { S create(O owner, StateDefinition<O, S> definition, Map<Property<?>, Comparable<?>> values); }

	private final O owner;
	private final Factory<O, S> factory;
	private final Map<Property<?>, Comparable<?>> first = new HashMap<>();
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, Factory<O, S> factory, List<Property<?>> properties) {
		this.owner = owner; this.factory = factory;
		for (Property<?> property : properties) first.put(property, property.getPossibleValues().get(0));
	}

	S state(Map<Property<?>, Comparable<?>> values) {
		// States are made on first request here, whereas Minecraft's StateDefinition builds every
		// combination up front.
		return states.computeIfAbsent(Map.copyOf(values), v -> factory.create(owner, this, v));
	}

	public S m_61090_() { return state(first); }

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> m_61104_(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, factory, properties); }
	}
}
