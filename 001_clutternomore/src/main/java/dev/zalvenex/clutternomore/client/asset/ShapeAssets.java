/*
 * Builds client assets for every shape block from the model and textures of its source block. For
 * each shape type, it walks the pairs of shape item and source item and uses AssetGenerator to
 * derive block models and a block state, then writes a client item. Vertical slabs whose source
 * block is listed in the rotateable_vertical_slabs data files take a separate path with one model
 * per direction and per double axis. If that path declines, they fall back to the normal path.
 * Shapes that already have a block state in the loaded resources get no new block files, but their
 * item is still generated.
 */
package dev.zalvenex.clutternomore.client.asset;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.block.StepBlock;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.block.VerticalStairBlock;
import dev.zalvenex.clutternomore.block.VerticalStepBlock;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;
import dev.zalvenex.clutternomore.registry.ShapeType;

import java.io.Reader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2769;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Generates every shape block's model, block state and client item from its source block's model.
 */
public final class ShapeAssets {
    // rotateable vertical slabs are listed in their own data directory and use their own templates
    private static final String ROTATEABLE_DIRECTORY = "rotateable_vertical_slabs";
    private static final String ROTATEABLE_TEMPLATE = "clutternomore:block/templates/rotateable_vertical_slab";
    /**
     * Model names written for each rotateable slab. North comes first, so it sets the initial
     * parent, and generate points the item at the _north model.
     */
    private static final List<String> ROTATEABLE_PARTS = List.of("north", "east", "south", "west", "double_z", "double_x");

    private ShapeAssets() {}

    /**
     * Settings are read once up front, so each vertical slab lookup is a single get by source
     * block id. The outer loop over ShapeType scans the pairs once per type, and each pair is
     * handled only in the pass matching its shape block's type. Pairs whose key or value is not a
     * block item are skipped.
     */
    public static void generate(class_3300 resources) {
        Map<class_2960, JsonObject> rotateable = readRotateable(resources);

        for (ShapeType type : ShapeType.values()) {
            for (Map.Entry<class_1792, class_1792> entry : ShapeBlocks.getSourceItems().entrySet()) {
                if (!(entry.getKey() instanceof class_1747 shape) || ShapeBlocks.getType(shape.method_7711()) != type
                        || !(entry.getValue() instanceof class_1747 source)) continue;

                class_2960 id = class_7923.field_41178.method_10221(shape);
                // Only vertical slabs look up settings. Any other type, or a source that is not
                // listed, gets null and goes straight to the normal path.
                JsonObject settings = type == ShapeType.VERTICAL_SLAB
                        ? rotateable.get(class_7923.field_41175.method_10221(source.method_7711())) : null;
                // rotateable slabs use their north model as the item model
                if (settings != null && generateRotateable(source.method_7711(), id, settings, resources)) {
                    AssetGenerator.generateItem(class_7923.field_41178.method_10221(source), id,
                            AssetGenerator.modelId(id) + "_north", resources);
                } else {
                    // Also reached when generateRotateable returns false. A thatch source, for
                    // example, then gets the ordinary vertical slab models with the thatch
                    // templates.
                    generateBlock(type, source.method_7711(), id, resources);
                    AssetGenerator.generateItem(class_7923.field_41178.method_10221(source), id, resources);
                }
            }
        }
    }

    /**
     * Merges all rotateable slab lists into one map keyed by source block id, keeping each entry's
     * settings object.
     */
    private static Map<class_2960, JsonObject> readRotateable(class_3300 resources) {
        Map<class_2960, JsonObject> entries = new LinkedHashMap<>();

        // The TreeMap fixes the merge order by file id. When two files list the same block, the
        // entry from the later file wins in putAll.
        Map<class_2960, List<class_3298>> files = new TreeMap<>(
                resources.method_41265(ROTATEABLE_DIRECTORY, id -> id.method_12832().endsWith(".json")));

        for (Map.Entry<class_2960, List<class_3298>> file : files.entrySet()) {
            Map<class_2960, JsonObject> values = new LinkedHashMap<>();

            // Each file id can come from several packs, handled in list order. A replace flag set
            // to true drops the entries gathered from earlier resources of this same file, but not
            // those already merged from other files.
            for (class_3298 resource : file.getValue()) {
                try (Reader reader = resource.method_43039()) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();

                    if (json.get("replace") instanceof JsonPrimitive replace && replace.isBoolean() && replace.getAsBoolean()) {
                        values.clear();
                    }

                    if (json.get("values") instanceof JsonArray array) {
                         for (JsonElement value : array) {
                            readValue(value, values);
                        }
                    }
                } catch (Exception exception) {
                    // A resource that fails to open or parse is logged and skipped. Entries
                    // already gathered for this file are kept, including any added from this
                    // resource before the failure.
                    ClutterNoMore.LOGGER.warn("Failed to read rotateable vertical slabs {} from {}", file.getKey(), resource.method_14480());
                }
            }

            entries.putAll(values);
        }

        return entries;
    }

    /**
     * A bare id string becomes an entry with empty settings, so every option falls back to its
     * default. An object needs a string id and is kept whole as its settings. A repeated id
     * overwrites the earlier entry.
     */
    private static void readValue(JsonElement value, Map<class_2960, JsonObject> values) {
        if (value instanceof JsonPrimitive primitive && primitive.isString()) {
            values.put(ClutterNoMore.parse(primitive.getAsString()), new JsonObject());
        } else if (value instanceof JsonObject object && object.get("id") instanceof JsonPrimitive id && id.isString()) {
            values.put(ClutterNoMore.parse(id.getAsString()), object);
        } else {
            ClutterNoMore.LOGGER.warn("Ignoring invalid rotateable vertical slab entry {}", value);
        }
    }

    // skips generation when a block state for the shape already exists in the loaded resources
    private static boolean generateRotateable(class_2248 source, class_2960 shape, JsonObject settings, class_3300 resources) {
        // Returning false here sends generate to generateBlock, which sees the same block state
        // and also stops, so only the item is written.
        if (resources.method_14486(shape.method_45138("blockstates/").method_48331(".json")).isPresent()) return false;

        class_2960 sourceModel = AssetGenerator.findModel(resources, source.method_9564());
        if (sourceModel == null) return false;

        JsonObject sourceTextures = AssetGenerator.getTextures(resources, sourceModel);
        // Thatch sources are left to generateBlock, which has thatch templates.
        if (sourceTextures == null || sourceTextures.has("is_thatch")) return false;

        JsonElement side = texture(settings, "side");
        // Without an explicit boolean rotate, rotation is on exactly when no side texture is
        // given. For example, settings with a string side give rotate false, while empty settings
        // give true.
        boolean rotate = settings.get("rotate") instanceof JsonPrimitive primitive && primitive.isBoolean()
                ? primitive.getAsBoolean() : side == null;

        JsonObject textures = new JsonObject();
        textures.add("top", orDefault(texture(settings, "top"), sourceTextures.get("top")));
        textures.add("bottom", orDefault(texture(settings, "bottom"), sourceTextures.get("bottom")));
        textures.add("side", orDefault(side, sourceTextures.get("side")));

        // Only the non-rotating templates get a slab texture, which defaults to the source side
        // texture.
        if (!rotate) textures.add("slab", orDefault(texture(settings, "slab"), sourceTextures.get("side")));

        // When rotate is true, the templates ending in _unrotated are used. A tinted source model
        // adds _tinted after the part name, e.g. rotateable_vertical_slab_unrotated_north_tinted.
        String template = ROTATEABLE_TEMPLATE + (rotate ? "_unrotated" : "");
        String suffix = AssetGenerator.hasTint(resources, sourceModel) ? "_tinted" : "";

        JsonObject model = new JsonObject();
        String renderType = AssetGenerator.getRenderType(resources, sourceModel);
        if (renderType != null) model.addProperty("render_type", renderType);
        // Setting parent before textures puts it ahead of textures in the JSON key order. The loop
        // below only replaces its value for each part.
        model.addProperty("parent", template + "_" + ROTATEABLE_PARTS.get(0) + suffix);
        model.add("textures", textures);
        for (String part : ROTATEABLE_PARTS) {
            model.addProperty("parent", template + "_" + part + suffix);
            // Writes one file per part, e.g. models/block/<shape path>_double_x.json, all sharing
            // the same textures.
            AssetGenerator.write("models/block/%s_%s.json".formatted(shape.method_12832(), part), model);
        }

        String modelId = AssetGenerator.modelId(shape);
        JsonObject variants = new JsonObject();
        // Each combination of facing and double gets its own model instead of a y rotation, so no
        // uvlock or y is written here.
        for (class_2769.class_4933<class_2350> facing : VerticalSlabBlock.FACING.method_30043().toList()) {
            for (class_2769.class_4933<Boolean> isDouble : VerticalSlabBlock.DOUBLE.method_30043().toList()) {
                // A double slab picks its model by the facing's axis: axis field_11051 gives
                // double_z and any other axis gives double_x. A single slab uses the facing's
                // name, which must match one of the direction parts written above.
                String part = isDouble.comp_71() ? facing.comp_71().method_10166() == class_2350.class_2351.field_11051
                        ? "double_z" : "double_x" : facing.comp_71().method_15434();

                JsonObject variant = new JsonObject();
                variant.addProperty("model", modelId + "_" + part);
                variants.add(facing + "," + isDouble, variant);
            }
        }

        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);
        AssetGenerator.write("blockstates/%s.json".formatted(shape.method_12832()), blockState);
        return true;
    }

    /**
     * Only string values count. A missing key, a number or an object yields null, so orDefault
     * falls back to the source texture.
     */
    private static @Nullable JsonElement texture(JsonObject settings, String key) {
        return settings.get(key) instanceof JsonPrimitive primitive && primitive.isString() ? primitive : null;
    }

    private static JsonElement orDefault(@Nullable JsonElement value, JsonElement fallback) {
        return value != null ? value : fallback;
    }

    /**
     * An existing block state, an unresolvable source model or missing textures each end the
     * method before any block file is written.
     */
    private static void generateBlock(ShapeType type, class_2248 source, class_2960 shape, class_3300 resources) {
        if (resources.method_14486(shape.method_45138("blockstates/").method_48331(".json")).isPresent()) return;

        class_2960 sourceModel = AssetGenerator.findModel(resources, source.method_9564());
        if (sourceModel == null) return;

        JsonObject textures = AssetGenerator.getTextures(resources, sourceModel);
        if (textures == null) return;

        // thatch sources use their own templates; the marker is not a real texture
        boolean thatch = textures.has("is_thatch");
        // Removing the marker keeps it out of the written textures, since this same object becomes
        // the model's textures.
        textures.remove("is_thatch");

        String templates = "clutternomore:block/templates/" + (thatch ? "thatch/" : "");
        String suffix = AssetGenerator.hasTint(resources, sourceModel) ? "_tinted" : "";

        List<Model> models = getModels(type);

        JsonObject model = new JsonObject();
        String renderType = AssetGenerator.getRenderType(resources, sourceModel);
        if (renderType != null) model.addProperty("render_type", renderType);
        // The first template sets parent before textures are added, keeping the key order parent
        // then textures.
        model.addProperty("parent", templates + models.get(0).template() + suffix);
        model.add("textures", textures);
        for (Model entry : models) {
            model.addProperty("parent", templates + entry.template() + suffix);
            // File names append the model suffix to the shape path, e.g. a step writes
            // <path>.json, <path>_double.json and <path>_top.json.
            AssetGenerator.write("models/block/%s%s.json".formatted(shape.method_12832(), entry.suffix()), model);
        }

        String modelId = AssetGenerator.modelId(shape);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", getVariants(type, modelId));
        AssetGenerator.write("blockstates/%s.json".formatted(shape.method_12832()), blockState);
    }

    /**
     * These suffixes must match the ones getVariants appends to the model id. Vertical stairs get
     * one model per Shape value, with STRAIGHT using an empty suffix.
     */
    private static List<Model> getModels(ShapeType type) {
        return switch (type) {
            case VERTICAL_SLAB -> List.of(new Model("", "vertical_slab"), new Model("_double", "vertical_slab_double"));
            case STEP -> List.of(new Model("", "step"), new Model("_double", "step_double"), new Model("_top", "step_top"));
            case VERTICAL_STAIRS -> Arrays.stream(VerticalStairBlock.Shape.values())
                    .map(shape -> new Model(stairSuffix(shape), "vertical_stairs" + stairSuffix(shape))).toList();
            case VERTICAL_STEP -> List.of(new Model("", "vertical_step"), new Model("_double", "vertical_step_double"));
        };
    }

    // one variant per state combination, rotated around y by facing
    private static JsonObject getVariants(ShapeType type, String modelId) {
        JsonObject variants = new JsonObject();
        switch (type) {
            case VERTICAL_SLAB -> {
                for (class_2769.class_4933<class_2350> facing : VerticalSlabBlock.FACING.method_30043().toList()) {
                    for (class_2769.class_4933<Boolean> isDouble : VerticalSlabBlock.DOUBLE.method_30043().toList()) {
                        // Double slabs use one model for every facing with no rotation, while
                        // single slabs turn by facing.
                        variants.add(facing + "," + isDouble, variant(isDouble.comp_71() ? modelId + "_double" : modelId,
                                isDouble.comp_71() ? 0 : rotation(facing.comp_71())));
                    }
                }
            } case STEP -> {
                for (class_2769.class_4933<class_2350> facing : StepBlock.FACING.method_30043().toList()) {
                    for (class_2769.class_4933<class_2771> slabType : StepBlock.SLAB_TYPE.method_30043().toList()) {
                        // Slab type field_12682 maps to the _double model and field_12679 to _top.
                        // Any other value uses the base model.
                        String model = switch (slabType.comp_71()) {
                            case field_12682 -> modelId + "_double";
                            case field_12679 -> modelId + "_top";
                            default -> modelId;
                        };

                        variants.add(facing + "," + slabType, variant(model, rotation(facing.comp_71())));
                    }
                }
            } case VERTICAL_STAIRS -> {
                for (class_2769.class_4933<class_2350> facing : VerticalStairBlock.FACING.method_30043().toList()) {
                    for (class_2769.class_4933<VerticalStairBlock.Shape> shape : VerticalStairBlock.SHAPE.method_30043().toList()) {
                        variants.add(facing + "," + shape, variant(modelId + stairSuffix(shape.comp_71()), rotation(facing.comp_71())));
                    }
                }
            } case VERTICAL_STEP -> {
                for (class_2769.class_4933<class_2350> facing : VerticalStepBlock.FACING.method_30043().toList()) {
                    for (class_2769.class_4933<Boolean> isDouble : VerticalStepBlock.DOUBLE.method_30043().toList()) {
                        // Unlike vertical slabs, double vertical steps still rotate with facing.
                        variants.add(facing + "," + isDouble, variant(isDouble.comp_71() ? modelId + "_double" : modelId,
                                rotation(facing.comp_71())));
                    }
                }
            }
        }

        return variants;
    }

    private static String stairSuffix(VerticalStairBlock.Shape shape) {
        // STRAIGHT gives an empty string and any other shape gives an underscore plus its name, so
        // the straight model is the bare model id.
        return shape == VerticalStairBlock.Shape.STRAIGHT ? "" : "_" + shape.method_15434();
    }

    private static JsonObject variant(String model, int rotation) {
        JsonObject variant = new JsonObject();
        // Every variant built here has uvlock set. y is omitted when rotation is 0.
        variant.addProperty("uvlock", true);
        variant.addProperty("model", model);
        if (rotation != 0) variant.addProperty("y", rotation);
        return variant;
    }

    /**
     * The three listed facings give 90, 180 and 270. Every other value gives 0, so variant writes
     * no y for it.
     */
    public static int rotation(class_2350 facing) {
        return switch (facing) {
            case field_11034 -> 90;
            case field_11035 -> 180;
            case field_11039 -> 270;
            default -> 0;
        };
    }

    /**
     * suffix is appended to the shape's model path, and template names the parent under the
     * templates directory.
     */
    private record Model(String suffix, String template) {}
}
