// Stand-in for Minecraft 1.21.1's LifecycledResourceManagerImpl (class_6861): a manager over packs, the last pack on top.
package net.minecraft;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;

public class class_6861 implements class_6860 {
	private final class_3264 type;
	private final List<class_3262> field_36390;

	public class_6861(class_3264 type, List<class_3262> packs) {
		this.type = type;
		this.field_36390 = List.copyOf(packs);
	}

	public List<class_3262> packs() { return field_36390; }

	@Override
	public Optional<class_3298> method_14486(class_2960 id) {
		List<class_3298> all = method_14489(id);
		return all.isEmpty() ? Optional.empty() : Optional.of(all.get(all.size() - 1));
	}

	@Override
	public List<class_3298> method_14489(class_2960 id) {
		List<class_3298> resources = new ArrayList<>();
		for (class_3262 pack : field_36390) {
			class_7367<InputStream> input = pack.method_14405(type, id);
			if (input != null) resources.add(new class_3298(pack, input));
		}
		return resources;
	}

	@Override
	public Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowedPathPredicate) {
		Map<class_2960, List<class_3298>> found = new TreeMap<>();
		for (class_3262 pack : field_36390) {
			for (String namespace : pack.method_14406(type)) {
				pack.method_14408(type, namespace, startingPath, (id, input) -> {
					if (allowedPathPredicate.test(id)) found.computeIfAbsent(id, key -> new ArrayList<>()).add(new class_3298(pack, input));
				});
			}
		}
		return found;
	}

	@Override
	public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
		Map<class_2960, class_3298> top = new TreeMap<>();
		method_41265(startingPath, allowedPathPredicate).forEach((id, all) -> top.put(id, all.get(all.size() - 1)));
		return top;
	}

	/**
	 * Closes no pack in this stub, unlike the game, which closes each of its packs here.
	 */
	@Override
	public void close() { }
}
