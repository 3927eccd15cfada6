/*
 * Gathers shape ids per shape type through addToTag and, when generate runs, turns them into
 * server data in the fixed layer of ClutterNoMore.RESOURCES. Each type gets a block tag and an
 * item tag with the same values. Every block in ShapeBlocks.getSources gets a loot table that
 * drops itself. Ids added after generate are only written by a later generate, which replaces the
 * files under the same ids.
 */
package dev.zalvenex.clutternomore.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;
import dev.zalvenex.clutternomore.registry.ShapeType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_7923;

/**
 * The fixed server data of the shapes: a block and item tag per shape type, and each shape block's
 * loot table.
 */
public final class RuntimeData {
    /**
     * Ids keep addToTag call order, and an id added twice appears twice in its tag. The EnumMap
     * walks the types in their declaration order.
     */
    private static final Map<ShapeType, List<class_2960>> TAGS = new EnumMap<>(ShapeType.class);

    private RuntimeData() {}

    public static void addToTag(ShapeType type, class_2960 shapeId) {
        TAGS.computeIfAbsent(type, ignored -> new ArrayList<>()).add(shapeId);
    }

    public static void generate() {
        for (Map.Entry<ShapeType, List<class_2960>> entry : TAGS.entrySet()) {
            JsonArray values = new JsonArray();
            entry.getValue().forEach(id -> values.add(id.toString()));
            class_2960 tag = ClutterNoMore.id(entry.getKey().getTag());
            // The same values array goes into both the block tag and the item tag of one name.
            ClutterNoMore.RESOURCES.addJson(class_3264.field_14190, blockTagFile(tag), tagFile(values));
            ClutterNoMore.RESOURCES.addJson(class_3264.field_14190, itemTagFile(tag), tagFile(values));
        }

        for (class_2248 shape : ShapeBlocks.getSources().keySet()) {
            class_2960 id = class_7923.field_41175.method_10221(shape);
            // The table sits at loot_table/blocks/<path>.json in the block's own namespace.
            ClutterNoMore.RESOURCES.addJson(class_3264.field_14190, id.method_45138("loot_table/blocks/").method_48331(".json"), lootTable(id, shape.method_9564()));
        }
    }

    /**
     * The block drops itself, two of it while doubled, as the vanilla slab table does.
     */
    private static JsonObject lootTable(class_2960 id, class_2680 state) {
        // Only the default state is checked, since every state of a block has the same properties.
        // DOUBLE is tested first, so a block with both properties gets the vertical slab
        // condition.
        String doubled = state.method_28498(VerticalSlabBlock.DOUBLE) ? "{\"double\":\"true\"}"
                : state.method_28498(class_2482.field_11501) ? "{\"type\":\"double\"}" : null;
        // With no doubling property the functions part is empty and the single pool drops one of
        // the block, if it survives an explosion.
        String functions = doubled == null ? "" : ",\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":2,\"add\":false,\"conditions\":[{\"condition\":\"minecraft:block_state_property\",\"block\":\"%s\",\"properties\":%s}]}]".formatted(id, doubled);
        return JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"%s\"%s}],\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}]}".formatted(id, functions)).getAsJsonObject();
    }

    /**
     * For a tag n:p the file is n:tags/block/p.json; itemTagFile gives n:tags/item/p.json.
     */
    public static class_2960 blockTagFile(class_2960 tag) {
        return ClutterNoMore.id(tag.method_12836(), getBlockTagFolder() + "/" + tag.method_12832() + ".json");
    }

    public static class_2960 itemTagFile(class_2960 tag) {
        return ClutterNoMore.id(tag.method_12836(), getItemTagFolder() + "/" + tag.method_12832() + ".json");
    }

    public static String getBlockTagFolder() {
        return "tags/block";
    }

    public static String getItemTagFolder() {
        return "tags/item";
    }

    public static JsonObject tagFile(JsonArray values) {
        JsonObject tag = new JsonObject();
        // replace set to false makes these values add to tags of the same name from other packs
        // instead of replacing them.
        tag.addProperty("replace", false);
        tag.add("values", values);
        return tag;
    }
}
