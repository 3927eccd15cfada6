// Stand-in for Minecraft 1.21.1's RecipeProvider (class_2446): writes each generated recipe and its advancement as JSON.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.UnaryOperator;

public abstract class class_2446 implements class_2405 {
	private final class_7784 output;
	private final CompletableFuture<class_7225.class_7874> field_48981;

	public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.field_48981 = registriesFuture;
	}

	public abstract void method_10419(class_8790 exporter);

	@Override
	public CompletableFuture<?> method_10319(class_7403 writer) {
		return field_48981.thenCompose(registries -> method_56888(writer, registries));
	}

	/**
	 * Ignores the registries; Minecraft's version uses them to encode each recipe and advancement
	 * through their codecs.
	 */
	public CompletableFuture<?> method_56888(class_7403 writer, class_7225.class_7874 registries) {
		return export(writer, UnaryOperator.identity());
	}

	/** Runs method_10419, writing data/<ns>/recipe/<path>.json and data/<ns>/advancement/<path>.json under ids mapped by ids. */
	protected final CompletableFuture<?> export(class_7403 writer, UnaryOperator<class_2960> ids) {
		Set<class_2960> seen = new HashSet<>();
		List<CompletableFuture<?>> writes = new ArrayList<>();
		method_10419((id, recipe, advancementId, advancement) -> {
			class_2960 target = ids.apply(id);
			if (!seen.add(target)) throw new IllegalStateException("Duplicate recipe " + target);
			writes.add(class_2405.method_10320(writer, recipe, path("recipe", target)));
			if (advancement != null) writes.add(class_2405.method_10320(writer, advancement, path("advancement", ids.apply(advancementId))));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	private Path path(String folder, class_2960 id) {
		return output.method_45971().resolve("data").resolve(id.method_12836()).resolve(folder).resolve(id.method_12832() + ".json");
	}

	@Override
	public String method_10321() { return "Recipes"; }
}
