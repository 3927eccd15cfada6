// Stand-in for Minecraft 1.21.1's Identifier (class_2960).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_2960 implements Comparable<class_2960> {
	private final String field_13353;
	private final String field_13355;

	private class_2960(String namespace, String path) {
		this.field_13353 = namespace;
		this.field_13355 = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		class_2960 id = method_60935(namespace, path);
		// Throws IllegalArgumentException, where Minecraft's Identifier throws its own
		// InvalidIdentifierException, which does not extend it, so a catch for one misses the
		// other.
		if (id == null) throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
		return id;
	}

	public static class_2960 method_60654(String id) {
		class_2960 parsed = method_12829(id);
		if (parsed == null) throw new IllegalArgumentException("Invalid identifier: " + id);
		return parsed;
	}

	public static class_2960 method_60656(String path) {
		return method_60655("minecraft", path);
	}

	@Nullable
	public static class_2960 method_12829(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? method_60935("minecraft", id) : method_60935(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
	}

	@Nullable
	private static class_2960 method_60935(String namespace, String path) {
		return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new class_2960(namespace, path) : null;
	}

	public String method_12836() { return field_13353; }

	public String method_12832() { return field_13355; }

	public class_2960 method_45138(String prefix) { return method_60655(field_13353, prefix + field_13355); }

	public class_2960 method_48331(String suffix) { return method_60655(field_13353, field_13355 + suffix); }

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.field_13353.equals(field_13353) && id.field_13355.equals(field_13355);
	}

	@Override
	public int hashCode() { return 31 * field_13353.hashCode() + field_13355.hashCode(); }

	@Override
	public String toString() { return field_13353 + ":" + field_13355; }

	@Override
	public int compareTo(class_2960 o) {
		int c = field_13355.compareTo(o.field_13355);
		return c != 0 ? c : field_13353.compareTo(o.field_13353);
	}
}
