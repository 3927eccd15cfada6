/*
 * Registers extra shape blocks, with matching items, for each registered class_1747 item whose
 * block is accepted by an enabled ShapeType, and records how every new shape relates to its
 * source. registerVariants is the entry point: it scans the item registry in sorted id order,
 * registers each pending shape, then resolveCopper links shapes into oxidation and waxed pairs
 * before RuntimeData.generate runs. The static maps are filled during that pass and are read
 * afterwards through unmodifiable views and the lookup methods. applyFlammability and inheritFuel
 * copy burn data from sources to shapes, so they only have an effect once registerVariants has
 * filled SOURCES and SOURCE_ITEMS.
 */
package dev.zalvenex.clutternomore.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.ClutterNoMoreConfig;
import dev.zalvenex.clutternomore.data.RuntimeData;
import dev.zalvenex.clutternomore.mixin.access.FireBlockAccessor;
import dev.zalvenex.clutternomore.platform.Services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public final class ShapeBlocks {
    /**
     * Shape to the shape one oxidation stage later; as a BiMap each value can appear only once,
     * which lets the inverse answer getPreviousOxidation, and put would throw on a repeated value,
     * which pair and pairByName check for first.
     */
    private static final BiMap<class_2248, class_2248> NEXT_OXIDATION = HashBiMap.create();
    /**
     * Unwaxed shape to waxed shape; the inverse serves getUnwaxed.
     */
    private static final BiMap<class_2248, class_2248> WAXED_BLOCKS = HashBiMap.create();

    /**
     * Paths of the registered shapes, in the same sorted order in which they were registered.
     */
    private static final List<String> SHAPE_PATHS = new ArrayList<>();
    /**
     * Shape to the source block it was copied from, in registration order; its keys are exactly
     * the shapes that register created.
     */
    private static final Map<class_2248, class_2248> SOURCES = new LinkedHashMap<>();

    /**
     * Per type, source block to shape; resolveCopper uses it through getShape to find the
     * same-type shape of a source's oxidized or waxed counterpart.
     */
    private static final Map<ShapeType, Map<class_2248, class_2248>> SHAPES = new EnumMap<>(ShapeType.class);
    private static final Map<class_2248, ShapeType> TYPES = new LinkedHashMap<>();

    /**
     * Shape item to the source block item, used for fuel inheritance.
     */
    private static final Map<class_1792, class_1792> SOURCE_ITEMS = new LinkedHashMap<>();

    private ShapeBlocks() {
    }

    /**
     * Read-only views that still reflect later writes to the backing maps.
     */
    public static Map<class_2248, class_2248> getOxidationStages() {
        return Collections.unmodifiableMap(NEXT_OXIDATION);
    }

    public static Map<class_2248, class_2248> getWaxedBlocks() {
        return Collections.unmodifiableMap(WAXED_BLOCKS);
    }

    @Nullable
    public static class_2248 getNextOxidation(class_2248 block) {
        return NEXT_OXIDATION.get(block);
    }

    @Nullable
    public static class_2248 getPreviousOxidation(class_2248 block) {
        // Returns the shape whose next stage is this block, so null for a first stage or a block
        // that is not a shape.
        return NEXT_OXIDATION.inverse().get(block);
    }

    @Nullable
    public static class_2248 getWaxed(class_2248 block) {
        return WAXED_BLOCKS.get(block);
    }

    @Nullable
    public static class_2248 getUnwaxed(class_2248 block) {
        return WAXED_BLOCKS.inverse().get(block);
    }

    public static List<String> getShapePaths() {
        return Collections.unmodifiableList(SHAPE_PATHS);
    }

    public static Map<class_2248, class_2248> getSources() {
        return Collections.unmodifiableMap(SOURCES);
    }

    public static Map<class_1792, class_1792> getSourceItems() {
        return Collections.unmodifiableMap(SOURCE_ITEMS);
    }

    @Nullable
    public static class_1792 getSourceItem(class_1792 shape) {
        return SOURCE_ITEMS.get(shape);
    }

    @Nullable
    public static class_2248 getShape(ShapeType type, class_2248 source) {
        Map<class_2248, class_2248> shapes = SHAPES.get(type);
        // SHAPES has no entry for a type until register stores its first shape, hence the null
        // check.
        return shapes == null ? null : shapes.get(source);
    }

    @Nullable
    public static ShapeType getType(class_2248 shape) {
        return TYPES.get(shape);
    }

    /**
     * For each shape, reads the source's flammability and fire spread through the platform service
     * and writes them onto the shape through the accessor on class_2246.field_10036.
     */
    public static void applyFlammability() {
        FireBlockAccessor fire = (FireBlockAccessor) class_2246.field_10036;
        for (Map.Entry<class_2248, class_2248> entry : SOURCES.entrySet()) {
            class_2680 source = entry.getValue().method_9564();
            class_2680 shape = entry.getKey().method_9564();

            int burnOdds = Services.PLATFORM.getFlammability(source);
            int igniteOdds = Services.PLATFORM.getFireSpreadSpeed(source);

            // Nothing to copy when neither the source nor the shape burns
            if (burnOdds <= 0 && igniteOdds <= 0 && fire.cnm$getBurnOdds(shape) <= 0 && fire.cnm$getIgniteOdds(shape) <= 0) {
                continue;
            }
            // Spread speed is passed before flammability; when the shape already burned but the
            // source does not, this writes 0 and 0, overwriting the shape's own values.
            fire.cnm$setFlammable(entry.getKey(), igniteOdds, burnOdds);
        }
    }

    /**
     * Existing entries win: if the source item burns for 300 and the shape item has no entry, the
     * shape item gets 300, but a shape item already present keeps its own value.
     */
    public static void inheritFuel(Map<class_1792, Integer> fuel) {
        for (Map.Entry<class_1792, class_1792> entry : SOURCE_ITEMS.entrySet()) {
            Integer burnTime = fuel.get(entry.getValue());
            if (burnTime != null && !fuel.containsKey(entry.getKey())) {
                fuel.put(entry.getKey(), burnTime);
            }
        }
    }

    /**
     * The minecraft namespace adds no prefix; any other namespace becomes a folder, so a slab from
     * namespace foo gives prefix "foo/".
     */
    public static String shapePrefix(class_2960 parent) {
        return parent.method_12836().equals("minecraft") ? "" : parent.method_12836() + "/";
    }

    /**
     * For minecraft:oak_slab the path is vertical_oak_slab.
     */
    public static class_2960 verticalSlabOf(class_2960 slab) {
        return ClutterNoMore.id(shapePrefix(slab) + "vertical_" + slab.method_12832());
    }

    public static class_2960 stepOf(class_2960 stairs) {
        // Replaces every "stairs", so oak_stairs becomes oak_step; a path without "stairs" is kept
        // unchanged.
        return ClutterNoMore.id(shapePrefix(stairs) + stairs.method_12832().replace("stairs", "step"));
    }

    public static class_2960 verticalStairsOf(class_2960 stairs) {
        return ClutterNoMore.id(shapePrefix(stairs) + "vertical_" + stairs.method_12832());
    }

    /**
     * Tries "stairs", then "stair", then appends "_step": oak_stairs gives vertical_oak_step,
     * brick_stair gives vertical_brick_step, foo gives vertical_foo_step.
     */
    public static class_2960 verticalStepOf(class_2960 stairs) {
        String path = stairs.method_12832();
        String step = path.replace("stairs", "step");
        if (step.equals(path)) {
            step = path.replace("stair", "step");
        }
        if (step.equals(path)) {
            step = path + "_step";
        }
        return ClutterNoMore.id(shapePrefix(stairs) + "vertical_" + step);
    }

    /**
     * With no type enabled it returns right after beforeShapeRegistration, so neither
     * RuntimeData.generate nor afterShapeRegistration runs.
     */
    public static void registerVariants() {
        Services.PLATFORM.beforeShapeRegistration();

        ClutterNoMoreConfig.Startup config = ClutterNoMore.STARTUP_CONFIG;
        List<ShapeType> types = new ArrayList<>();
        for (ShapeType type : ShapeType.values()) {
            if (type.isEnabled(config)) {
                types.add(type);
            }
        }
        if (types.isEmpty()) {
            return;
        }

        // These three maps share the shape path as key; if two sources produce the same path, the
        // later source in id order overwrites the earlier one, and only one shape is registered.
        Map<String, Function<class_4970.class_2251, class_2248>> pending = new LinkedHashMap<>();
        Map<String, class_1747> parents = new LinkedHashMap<>();
        Map<String, ShapeType> pendingTypes = new LinkedHashMap<>();
        // The list is sorted here, and the loop iterates this list, not the live registry that
        // register adds to further down.
        List<Map.Entry<class_5321<class_1792>, class_1792>> items = new ArrayList<>(class_7923.field_41178.method_29722());
        // Sort by id so registration order is deterministic
        items.sort(Comparator.comparing(entry -> entry.getKey().method_29177()));

        for (Map.Entry<class_5321<class_1792>, class_1792> entry : items) {
            if (entry.getValue() instanceof class_1747 blockItem) {
                class_2960 parentId = entry.getKey().method_29177();
                class_2248 block = blockItem.method_7711();
                for (ShapeType type : types) {
                    if (!type.accepts(block)) continue;
                    // Only the path is kept; register rebuilds the id with ClutterNoMore.id.
                    String path = type.idOf(parentId).method_12832();
                    pending.put(path, type.factory(block));
                    parents.put(path, blockItem);
                    pendingTypes.put(path, type);
                    RuntimeData.addToTag(type, ClutterNoMore.id(path));
                }
            }
        }

        // Registration is deferred until the scan is finished.
        for (Map.Entry<String, Function<class_4970.class_2251, class_2248>> entry : pending.entrySet()) {
            register(entry.getKey(), entry.getValue(), parents.get(entry.getKey()), pendingTypes.get(entry.getKey()));
        }
        SHAPE_PATHS.addAll(pending.keySet());

        // Must follow registration: pairing looks shapes up by type and by registry id.
        resolveCopper();
        RuntimeData.generate();

        Services.PLATFORM.afterShapeRegistration();
    }

    private static void register(String path, Function<class_4970.class_2251, class_2248> factory, class_1747 parent, ShapeType type) {
        class_2960 id = ClutterNoMore.id(path);
        // The shape's block properties are copied from the source block; the new item below starts
        // from default item settings instead.
        class_2248 block = factory.apply(copy(parent.method_7711(), id));
        Services.PLATFORM.register(class_7923.field_41175, id, block);

        class_1747 item = new class_1747(block, new class_1792.class_1793());
        Services.PLATFORM.register(class_7923.field_41178, id, item);

        // All four maps are written together, so a shape in SOURCES always has a type and a
        // per-type entry.
        SOURCES.put(block, parent.method_7711());
        SHAPES.computeIfAbsent(type, (ignored) -> new LinkedHashMap<>()).put(parent.method_7711(), block);
        TYPES.put(block, type);
        SOURCE_ITEMS.put(item, parent);
    }

    private static class_4970.class_2251 copy(class_2248 block, class_2960 id) {
        return class_4970.class_2251.method_9630(block);
    }

    /**
     * The first pass pairs shapes from what the source block itself reports; the second fills
     * remaining gaps by id.
     */
    private static void resolveCopper() {
        for (Map.Entry<class_2248, class_2248> entry : SOURCES.entrySet()) {
            class_2248 shape = entry.getKey();
            class_2680 source = entry.getValue().method_9564();
            ShapeType type = TYPES.get(shape);
            // Oxidation pairing needs both the shape and its source to be class_5955; method_31639
            // on the source yields an optional state whose block is mapped to the shape of the
            // same type.
            if (shape instanceof class_5955 && entry.getValue() instanceof class_5955 copper) {
                pair(NEXT_OXIDATION, type, shape, copper.method_31639(source));
            }
            // Tried for every source; an empty result, or a target with no shape of this type,
            // leaves no pair.
            pair(WAXED_BLOCKS, type, shape, class_5953.method_34720(source));
        }

        // Fall back to matching by id for pairs the sources did not provide
        for (class_2248 shape : SOURCES.keySet()) {
            class_2960 id = class_7923.field_41175.method_10221(shape);
            // A class_5955 shape only looks for an earlier stage here, and never gets a waxed pair
            // from this pass.
            if (shape instanceof class_5955) {
                class_2960 previous = previousStage(id);
                if (previous != null) {
                    pairByName(NEXT_OXIDATION, previous, shape);
                }
            } else if (id.method_12832().contains("waxed_")) {
                // Strips every "waxed_", so waxed_cut_copper_step is paired as the waxed form of
                // cut_copper_step in the same namespace.
                pairByName(WAXED_BLOCKS, ClutterNoMore.id(id.method_12836(), id.method_12832().replace("waxed_", "")), shape);
            }
        }
    }

    private static void pair(BiMap<class_2248, class_2248> pairs, ShapeType type, class_2248 shape, Optional<class_2680> target) {
        // Turns the target state's block into the shape of the same type; self-pairs and values
        // already claimed are skipped, so the first claim wins.
        class_2248 paired = target.map(state -> getShape(type, state.method_26204())).orElse(null);
        if (paired != null && paired != shape && !pairs.containsValue(paired)) {
            pairs.put(shape, paired);
        }
    }

    private static void pairByName(BiMap<class_2248, class_2248> pairs, class_2960 from, class_2248 to) {
        Optional<class_2248> shape = class_7923.field_41175.method_17966(from);
        // The earlier id must resolve to a block that is itself a registered shape and must not be
        // paired yet in either direction, so this pass only adds missing links.
        if (shape.isPresent() && shape.get() != to && SOURCES.containsKey(shape.get()) && !pairs.containsKey(shape.get()) && !pairs.containsValue(to)) {
            pairs.put(shape.get(), to);
        }
    }

    // Id of the preceding oxidation stage, or null for the unoxidized stage
    @Nullable
    private static class_2960 previousStage(class_2960 id) {
        String path = id.method_12832();
        // Checks run from the latest stage: weathered_cut_copper_step gives
        // exposed_cut_copper_step, and exposed_cut_copper_step gives cut_copper_step; a path that
        // has "exposed" with no following underscore returns null.
        if (path.contains("oxidized")) {
            return ClutterNoMore.id(id.method_12836(), path.replace("oxidized", "weathered"));
        }
        if (path.contains("weathered")) {
            return ClutterNoMore.id(id.method_12836(), path.replace("weathered", "exposed"));
        }
        if (path.contains("exposed_")) {
            return ClutterNoMore.id(id.method_12836(), path.replace("exposed_", ""));
        }
        return null;
    }
}
