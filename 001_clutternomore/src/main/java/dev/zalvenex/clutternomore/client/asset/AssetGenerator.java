package dev.zalvenex.clutternomore.client.asset;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.data.TagFiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Reads source block models and writes generated assets into the runtime pack.
 */
public final class AssetGenerator {
    /**
     * Parent chains longer than this are cut off, which also ends a chain that loops.
     */
    private static final int MAX_PARENTS = 16;

    private AssetGenerator() {}

    /**
     * The model of the first variant in the block's block state file whose conditions the state
     * meets, or the first multipart model; null without a block state file.
     */
    @Nullable
    public static class_2960 findModel(class_3300 resources, class_2680 state) {
        JsonObject blockState = read(resources, class_7923.field_41175.method_10221(state.method_26204()).method_45138("blockstates/"));
        if (blockState == null) return null;

        if (blockState.get("variants") instanceof JsonObject variants) {
            for (Map.Entry<String, JsonElement> variant : variants.entrySet()) {
                if (matches(state, variant.getKey())) return model(variant.getValue());
            }
        } else if (blockState.get("multipart") instanceof JsonArray parts && !parts.isEmpty()) {
            return model(parts.get(0).getAsJsonObject().get("apply"));
        }
        return null;
    }

    private static boolean matches(class_2680 state, String conditions) {
        for (String condition : conditions.split(",")) {
            if (condition.isEmpty()) continue;

            String[] pair = condition.split("=", 2);
            class_2769<?> property = state.method_26204().method_9595().method_11663(pair[0]);
            if (property == null || pair.length < 2 || !valueName(state, property).equals(pair[1])) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(class_2680 state, class_2769<T> property) {
        return property.method_11901(state.method_11654(property));
    }

    private static class_2960 model(JsonElement variant) {
        JsonObject first = variant.isJsonArray() ? variant.getAsJsonArray().get(0).getAsJsonObject() : variant.getAsJsonObject();
        return ClutterNoMore.parse(first.get("model").getAsString());
    }

    /**
     * The model and its parents, the model first; empty when the model file is missing.
     */
    private static List<JsonObject> chain(class_3300 resources, class_2960 model) {
        List<JsonObject> chain = new ArrayList<>();
        class_2960 next = model;
        while (next != null && chain.size() < MAX_PARENTS) {
            JsonObject json = read(resources, next.method_45138("models/"));
            if (json == null) break;

            chain.add(json);
            next = json.get("parent") instanceof JsonPrimitive parent ? ClutterNoMore.parse(parent.getAsString()) : null;
        }
        return chain;
    }

    /**
     * Textures through the parent chain, a child's over its parent's, with "#key" references
     * resolved. Null when the model is missing.
     */
    @Nullable
    public static JsonObject getTextures(class_3300 resources, class_2960 model) {
        List<JsonObject> chain = chain(resources, model);
        if (chain.isEmpty()) return null;

        JsonObject textures = new JsonObject();
        for (JsonObject json : chain) {
            if (json.get("textures") instanceof JsonObject own) {
                own.entrySet().forEach(texture -> {
                    if (!textures.has(texture.getKey())) textures.add(texture.getKey(), texture.getValue());
                });
            }
        }
        for (String key : List.copyOf(textures.keySet())) {
            JsonElement value = textures.get(key);
            for (int i = 0; i < MAX_PARENTS && value.getAsString().startsWith("#") && textures.has(value.getAsString().substring(1)); i++) {
                value = textures.get(value.getAsString().substring(1));
            }
            textures.add(key, value);
        }
        return textures;
    }

    /**
     * Whether any face in the model or its parents has a tint index.
     */
    public static boolean hasTint(class_3300 resources, class_2960 model) {
        for (JsonObject json : chain(resources, model)) {
            if (json.get("elements") instanceof JsonArray elements) {
                for (JsonElement element : elements) {
                    if (element.getAsJsonObject().get("faces") instanceof JsonObject faces
                            && faces.entrySet().stream().anyMatch(face -> face.getValue().getAsJsonObject().has("tintindex"))) return true;
                }
            }
        }
        return false;
    }

    /**
     * The nearest "render_type" in the chain, or null.
     */
    @Nullable
    public static String getRenderType(class_3300 resources, class_2960 model) {
        for (JsonObject json : chain(resources, model)) {
            if (json.get("render_type") instanceof JsonPrimitive renderType) return renderType.getAsString();
        }
        return null;
    }

    public static String modelId(class_2960 shape) {
        return shape.method_12836() + ":block/" + shape.method_12832();
    }

    /**
     * Writes a client asset at path in the mod's namespace of the runtime pack.
     */
    public static void write(String path, JsonObject json) {
        ClutterNoMore.RESOURCES.addJson(class_3264.field_14188, ClutterNoMore.id(path), json);
    }

    public static void generateItem(class_2960 sourceItem, class_2960 shape, class_3300 resources) {
        generateItem(sourceItem, shape, modelId(shape), resources);
    }

    /**
     * The shape's item model shows the given block model, or its source item's model while that
     * block model does not exist. An item model a resource pack provides is kept.
     */
    public static void generateItem(class_2960 sourceItem, class_2960 shape, String model, class_3300 resources) {
        if (resources.method_14486(shape.method_45138("models/item/").method_48331(".json")).isPresent()) return;

        class_2960 modelFile = ClutterNoMore.parse(model).method_45138("models/").method_48331(".json");
        boolean exists = ClutterNoMore.RESOURCES.method_14405(class_3264.field_14188, modelFile) != null || resources.method_14486(modelFile).isPresent();
        JsonObject item = new JsonObject();
        item.addProperty("parent", exists ? model : sourceItem.method_12836() + ":item/" + sourceItem.method_12832());
        write("models/item/%s.json".formatted(shape.method_12832()), item);
    }

    @Nullable
    private static JsonObject read(class_3300 resources, class_2960 path) {
        return resources.method_14486(path.method_48331(".json")).map(TagFiles::read).orElse(null);
    }
}
