/*
 * Resolves tag ids to their member ids. It reads every resource found for a tag's JSON file under
 * one folder, merges their value and removal lists, and expands nested tag references recursively.
 * resolve caches each finished result and tracks tags still in progress to stop reference cycles.
 * resolveEntry wraps resolve for single entries that may or may not be tag references, and
 * listTags enumerates the tag ids present in the folder.
 */
package dev.zalvenex.clutternomore.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.zalvenex.clutternomore.ClutterNoMore;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3518;

import org.jetbrains.annotations.Nullable;

/** Tag resolution across resource packs, following tag references between tag files. */
public final class TagFiles {

    /** Key names listing entries to remove; every key present is read. */
    private static final List<String> REMOVAL_KEYS = List.of("remove", "fabric:remove");

    private final class_3300 manager;
    private final String folder;
    /**
     * Finished results per tag; resolve hands out these same set objects, so a caller that mutates
     * one changes what later lookups return.
     */
    private final Map<class_2960, Set<class_2960>> resolved = new HashMap<>();
    /**
     * Tags still being resolved further up the recursion; meeting one of them again ends a cycle.
     */
    private final Set<class_2960> resolving = new HashSet<>();

    public TagFiles(class_3300 manager, String folder) {
        this.manager = manager;
        this.folder = folder;
    }

    /** Lists ids of the tag files found in the folder. */
    public Set<class_2960> listTags() {
        Set<class_2960> tags = new LinkedHashSet<>();

        // Skips the folder name and its slash: with folder "tags/block" and path
        // "tags/block/wood/oak.json", start is 11 and the id path becomes "wood/oak".
        int start = folder.length() + 1;

        for (class_2960 file : this.manager.method_14488(this.folder, id -> id.method_12832().endsWith(".json")).keySet()) {
            String path = file.method_12832();
            tags.add(ClutterNoMore.id(file.method_12836(), path.substring(start, path.length() - ".json".length())));
        }

        return tags;
    }

    public Set<class_2960> resolve(class_2960 tag) {
        Set<class_2960> known = this.resolved.get(tag);

        if (known != null) {
            return known;
        }

        // A reference back to a tag still in progress, as when A lists #B and B lists #A,
        // contributes an empty set that is not cached.
        if (!this.resolving.add(tag)) {
            return Set.of();
        }

        List<TagReference> values = new ArrayList<>();
        List<TagReference> removed = new ArrayList<>();

        for (class_3298 resource : this.manager.method_14489(ClutterNoMore.id(tag.method_12836(),
                this.folder + "/" + tag.method_12832() + ".json"))) {
            JsonObject json = read(resource);

            if (json == null) {
                continue;
            }

            // A resource with replace set discards everything gathered from the resources iterated
            // before it.
            if (class_3518.method_15258(json, "replace", false)) {
                values.clear();
                removed.clear();
            }

            collect(json.get("values"), values);

            for (String key : REMOVAL_KEYS) {
                collect(json.get(key), removed);
            }
        }

        Set<class_2960> members = new HashSet<>();

        for (TagReference value : values) {
            if (value.tag()) {
                members.addAll(resolve(value.id()));
            } else {
                members.add(value.id());
            }
        }

        // Removals run only after every value is added, so an id listed both in values and under a
        // removal key ends up absent; removing a tag reference drops all of that tag's resolved
        // members.
        for (TagReference value : removed) {
            if (value.tag()) {
                members.removeAll(resolve(value.id()));
            } else {
                members.remove(value.id());
            }
        }

        // Leaving the in-progress set before caching lets later lookups hit the cache instead of
        // the cycle guard.
        this.resolving.remove(tag);
        this.resolved.put(tag, members);

        return members;
    }

    /**
     * "#a:b" gives the resolved members of tag a:b and "a:b" a one-element set; empty text, or
     * text for which method_12829 returns null, gives an empty set.
     */
    public Set<class_2960> resolveEntry(String entry) {
        if (entry.isEmpty()) {
            return Set.of();
        }

        boolean tag = entry.startsWith("#");
        class_2960 id = class_2960.method_12829(tag ? entry.substring(1) : entry);

        if (id == null) {
            return Set.of();
        }

        return tag ? resolve(id) : Set.of(id);
    }

    @Nullable
    public static JsonObject read(class_3298 resource) {
        try (Reader reader = resource.method_43039()){
            JsonElement json = JsonParser.parseReader(reader);

            // A top-level value that is not an object, such as an array, also yields null.
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (Exception exception) {
            ClutterNoMore.LOGGER.debug("Skipping unreadable file from {}", resource.method_14480());

            return null;
        }
    }

    private static void collect(@Nullable JsonElement element, List<TagReference> output) {
        if (element == null || !element.isJsonArray()) {
            return;
        }

        for (JsonElement entry : element.getAsJsonArray()) {
            // Entries may be objects with an "id" string or bare strings; anything else becomes
            // empty and is skipped. For ["#a:b", {"id": "c:d"}] this yields (a:b, tag) and (c:d,
            // not tag).
            String id = entry.isJsonObject() ? class_3518.method_15253(entry.getAsJsonObject(), "id", "") : entry.isJsonPrimitive() ? entry.getAsString() : "";

            if (id.isEmpty()) {
                continue;
            }

            boolean tag = id.startsWith("#");
            class_2960 location = class_2960.method_12829(tag ? id.substring(1) : id);

            if (location != null) {
                output.add(new TagReference(location, tag));
            }
        }
    }

    private record TagReference(class_2960 id, boolean tag) { }
}
