package dev.zalvenex.clutternomore.shape;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.data.RuntimeData;
import dev.zalvenex.clutternomore.data.TagFiles;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_4013;
import net.minecraft.class_7923;

/**
 * Reads the shape set files, data/<namespace>/shape_map/*.json: an array of sets, each an ordered
 * array of item ids or #item tags, the first entry the set's parent.
 */
public class ShapeMapReloadListener implements class_4013 {
    public static final String DIRECTORY = "shape_map";

    /**
     * The item ids of each set as last read, resolved into items by resolve.
     */
    private static List<List<class_2960>> sets = List.of();

    @Override
    public void method_14491(class_3300 manager) {
        TagFiles itemTags = new TagFiles(manager, RuntimeData.getItemTagFolder());
        List<List<class_2960>> read = new ArrayList<>();

        for (Map.Entry<class_2960, class_3298> file : manager.method_14488(DIRECTORY, id -> id.method_12832().endsWith(".json")).entrySet()) {
            // A file's sets are added only once the whole file has been read.
            List<List<class_2960>> fileSets = new ArrayList<>();
            try (Reader reader = file.getValue().method_43039()) {
                for (JsonElement set : JsonParser.parseReader(reader).getAsJsonArray()) {
                    List<class_2960> ids = new ArrayList<>();
                    for (JsonElement entry : set.getAsJsonArray()) {
                        // Tag members come unordered, so they are sorted to keep the set order fixed.
                        itemTags.resolveEntry(entry.getAsString()).stream().sorted().forEach(ids::add);
                    }
                    fileSets.add(ids);
                }
                read.addAll(fileSets);
            } catch (Exception exception) {
                ClutterNoMore.LOGGER.error("Failed to read shape map {}", file.getKey(), exception);
            }
        }

        sets = read;
    }

    /**
     * Turns the sets last read into ShapeMap. Unknown ids are dropped, and an item already in an
     * earlier set stays there. Each generated shape then joins the set of its source item, and a
     * source in no set heads a set of its own.
     */
    public static void resolve() {
        Map<class_1792, List<class_1792>> byParent = new LinkedHashMap<>();
        Map<class_1792, class_1792> byShape = new HashMap<>();

        for (List<class_2960> ids : sets) {
            List<class_1792> set = new ArrayList<>();
            for (class_2960 id : ids) {
                class_7923.field_41178.method_17966(id).filter(item -> !set.contains(item) && !byParent.containsKey(item) && !byShape.containsKey(item)).ifPresent(set::add);
            }
            if (set.isEmpty()) continue;

            byParent.put(set.get(0), set);
            for (class_1792 shape : set.subList(1, set.size())) {
                byShape.put(shape, set.get(0));
            }
        }

        for (Map.Entry<class_1792, class_1792> shape : ShapeBlocks.getSourceItems().entrySet()) {
            class_1792 parent = byShape.getOrDefault(shape.getValue(), shape.getValue());
            byParent.computeIfAbsent(parent, item -> new ArrayList<>(List.of(item))).add(shape.getKey());
            byShape.put(shape.getKey(), parent);
        }

        ShapeMap.setShapeMaps(byParent, byShape, false);
        ClutterNoMore.LOGGER.info("[ShapeMap] Resolved {} shape sets", byParent.size());
    }
}
