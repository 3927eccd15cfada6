/*
 * Holds the mod's generated files in memory as two layers per pack type, each keyed by resource
 * id. The add methods fill the fixed layer and the addReloaded methods the reloaded one, which
 * clearReloaded empties per type. Every lookup, listing, namespace query and dump works on a
 * merged copy built by all. Reloaded files hide fixed ones with the same id, and results come in
 * id order.
 */
package dev.zalvenex.clutternomore.data;

import com.google.gson.JsonElement;

import dev.zalvenex.clutternomore.ClutterNoMore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_7367;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's in-memory pack. Fixed files are written once (the runtime data at registration, assets
 * on client loads); reloaded files are replaced on every server data reload and sit over the fixed
 * ones.
 *
 * @see RuntimePack
 */
public final class RuntimeResources implements class_3262 {
    private final Map<class_3264, Map<class_2960, byte[]>> fixed = new EnumMap<>(class_3264.class);
    private final Map<class_3264, Map<class_2960, byte[]>> reloaded = new EnumMap<>(class_3264.class);

    /**
     * Creates a layer's map for a type on first use, so an empty type reads as an empty map, never
     * null.
     */
    private static Map<class_2960, byte[]> files(Map<class_3264, Map<class_2960, byte[]>> layer, class_3264 type) {
        return layer.computeIfAbsent(type, key -> new TreeMap<>());
    }

    /**
     * Builds a new sorted map on each call, fixed files first and reloaded ones put over them. For
     * example, an id in both layers yields the reloaded bytes.
     */
    private Map<class_2960, byte[]> all(class_3264 type) {
        Map<class_2960, byte[]> all = new TreeMap<>(files(fixed, type));
        all.putAll(files(reloaded, type));
        return all;
    }

    public void add(class_3264 type, class_2960 id, byte[] bytes) {
        files(fixed, type).put(id, bytes);
    }

    public void addJson(class_3264 type, class_2960 id, JsonElement json) {
        // JSON is stored in compact form as UTF-8 bytes. Adding the same id again replaces the
        // earlier file.
        add(type, id, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void addReloaded(class_3264 type, class_2960 id, byte[] bytes) {
        files(reloaded, type).put(id, bytes);
    }

    public void addReloadedJson(class_3264 type, class_2960 id, JsonElement json) {
        addReloaded(type, id, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void clearReloaded(class_3264 type) {
        // Only the reloaded layer is emptied; fixed files stay.
        files(reloaded, type).clear();
    }

    /**
     * Writes every file of the type as a pack would hold it: folder/data/namespace/path.
     */
    public void dump(class_3264 type, Path folder) {
        // A failed write is logged, and the loop goes on with the next file.
        for (Map.Entry<class_2960, byte[]> file : all(type).entrySet()) {
            Path path = folder.resolve(type.method_14413()).resolve(file.getKey().method_12836()).resolve(file.getKey().method_12832());
            try {
                Files.createDirectories(path.getParent());
                Files.write(path, file.getValue());
            } catch (IOException exception) {
                ClutterNoMore.LOGGER.error("Failed to write {}", path, exception);
            }
        }
    }

    @Nullable
    @Override
    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        byte[] bytes = all(type).get(id);
        // Each call to the supplier opens a new stream over the same bytes, so a resource can be
        // read more than once.
        return bytes == null ? null : () -> new ByteArrayInputStream(bytes);
    }

    @Override
    public void method_14408(class_3264 type, String namespace, String prefix, class_3262.class_7664 consumer) {
        for (Map.Entry<class_2960, byte[]> file : all(type).entrySet()) {
            if (file.getKey().method_12836().equals(namespace) && file.getKey().method_12832().startsWith(prefix + "/")) {
                consumer.accept(file.getKey(), () -> new ByteArrayInputStream(file.getValue()));
            }
        }
    }

    @Override
    public Set<String> method_14406(class_3264 type) {
        // Namespaces with at least one file of the type in either layer, sorted.
        Set<String> namespaces = new TreeSet<>();
        all(type).keySet().forEach(id -> namespaces.add(id.method_12836()));
        return namespaces;
    }

    @Override
    public String method_14409() {
        return ClutterNoMore.MOD_ID + "_runtime";
    }

    /**
     * Nothing is released here, since all files are held in memory and each stream is a byte array
     * stream.
     */
    @Override
    public void close() {
    }
}
