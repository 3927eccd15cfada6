// Stand-in for Minecraft 1.21.1's SimpleRegistry (class_2370): insertion-ordered entries, a freeze, bound tags.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class class_2370<T> implements class_7922<T> {
	public final class_5321<? extends class_2378<T>> key;
	@Nullable
	private final class_2960 defaultId;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final Map<class_5321<T>, T> byKey = new LinkedHashMap<>();
	private Map<class_2960, Set<T>> tags = Map.of();
	private boolean frozen;

	public class_2370(class_5321<? extends class_2378<T>> key, @Nullable class_2960 defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	/**
	 * Checks only the frozen flag and duplicate ids; Minecraft's registry also rejects a null key
	 * or value and a value added twice. Here a repeated value just takes the newer id.
	 */
	public void add(class_2960 id, T entry) {
		if (frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + id + ")");
		if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		byId.put(id, entry);
		ids.put(entry, id);
		byKey.put(new class_5321<>(key.method_29177(), id), entry);
	}

	/**
	 * Only sets the flag; Minecraft's freeze also checks for unbound entries before locking.
	 */
	public void freeze() { frozen = true; }

	public void bindTags(Map<class_2960, Set<T>> tags) { this.tags = tags; }

	public Set<T> tag(class_2960 id) { return tags.getOrDefault(id, Set.of()); }

	@Override
	public boolean isIn(T entry, class_6862<T> tag) { return tag(tag.comp_327()).contains(entry); }

	@Override
	public class_2960 method_10221(T entry) {
		class_2960 id = ids.get(entry);
		return id == null ? defaultId : id;
	}

	@Override
	public T method_10223(@Nullable class_2960 id) {
		T entry = byId.get(id);
		return entry == null && defaultId != null ? byId.get(defaultId) : entry;
	}

	@Override
	public java.util.Optional<T> method_17966(@Nullable class_2960 id) { return java.util.Optional.ofNullable(byId.get(id)); }

	@Override
	public Set<Map.Entry<class_5321<T>, T>> method_29722() { return Collections.unmodifiableMap(byKey).entrySet(); }

	@Override
	public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

	@Override
	public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
}
