package dev.zalvenex.clutternomore.data;

import com.google.gson.JsonArray;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;
import dev.zalvenex.clutternomore.registry.ShapeType;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

/**
 * Derives shape-block tags from the blocks they are made from.
 * <p>
 * A shape inherits every {@code mineable/*}, {@code needs_*}, and {@code incorrect_for_*} block tag its source
 * carries. Each shape type's wooden block and item tags collect the shapes of that type whose source is in the
 * matching wooden source tag.
 */
public final class InheritedTags {
	/**
	 * A tag qualifies when its method_12832 string starts with one of these, e.g. "mineable/axe"
	 * matches the first.
	 */
	private static final List<String> INHERITED_PREFIXES = List.of("mineable/", "needs_", "incorrect_for_");

	private InheritedTags() {}

	/**
	 * Generates every derived tag from the tags visible through {@code manager} and adds them to the reloaded
	 * server data.
	 */
	public static void generate(class_3300 manager) {
		Map<class_2248, class_2248> blocks = ShapeBlocks.getSources();
		Map<class_1792, class_1792> items = ShapeBlocks.getSourceItems();

		// Returns before anything is written, so with no shape blocks even the wooden tags below
		// are not produced.
		if (blocks.isEmpty()) return;

		TagFiles blockTags = new TagFiles(manager, RuntimeData.getBlockTagFolder());

		for (class_2960 tag : blockTags.listTags()) {
			if (!isInherited(tag)) continue;

			// Every shape qualifies here; membership depends only on its source.
			JsonArray shapes = shapesIn(blockTags.resolve(tag), blocks, class_7923.field_41175, block -> true);
			// Skipped so that a tag whose members have no shapes gets no file.
			if (shapes.isEmpty()) continue;

			write(RuntimeData.blockTagFile(tag), shapes);
		}

		// Wooden tags are written for every shape type, even when empty.
		for (ShapeType type : ShapeType.values()) {
			// The type filter keeps each type's wooden tag to its own shapes, even when sources of
			// several types sit in the same wooden source tag.
			write(RuntimeData.blockTagFile(type.getWoodenTag()), shapesIn(blockTags.resolve(type.getWoodenSource()),
					blocks, class_7923.field_41175, block -> ShapeBlocks.getType(block) == type));
		}

		TagFiles itemTags = new TagFiles(manager, RuntimeData.getItemTagFolder());

		for (ShapeType type : ShapeType.values()) {
			// Non-class_1747 items never pass; a block item's type is looked up from its
			// method_7711 result.
			write(RuntimeData.itemTagFile(type.getWoodenTag()), shapesIn(itemTags.resolve(type.getWoodenSource()), items,
					class_7923.field_41178, item -> item instanceof class_1747 blockItem
							&& ShapeBlocks.getType(blockItem.method_7711()) == type));
		}
	}

	private static boolean isInherited(class_2960 tag) {
		for (String prefix : INHERITED_PREFIXES) {
			if (tag.method_12832().startsWith(prefix)) return true;
		}

		return false;
	}

	private static <T> JsonArray shapesIn(Set<class_2960> members, Map<T, T> sources, class_2378<T> registry,
			Predicate<T> filter) {
		JsonArray shapes = new JsonArray();

		for (Map.Entry<T, T> entry : sources.entrySet()) {
			// Key is the shape, value its source: the source decides membership, the shape's id is
			// what gets written.
			if (filter.test(entry.getKey()) && members.contains(registry.method_10221(entry.getValue()))) {
				shapes.add(String.valueOf(registry.method_10221(entry.getKey())));
			}
		}

		return shapes;
	}

	private static void write(class_2960 id, JsonArray values) {
		ClutterNoMore.RESOURCES.addReloadedJson(class_3264.field_14190, id, RuntimeData.tagFile(values));
	}
}
