/*
 * Copies JSON files from the mod's own recipe_fixes resource directory into reloaded resources
 * under a recipe path, gated by a flag. generate reloads the flag from the startup config on every
 * call. A value set through setEnabled therefore lasts only until the next generate. Each file's
 * path is split into a leading folder and a remainder to build the target id.
 */
package dev.zalvenex.clutternomore.recipe;

import dev.zalvenex.clutternomore.ClutterNoMore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.jetbrains.annotations.Nullable;

public final class RecipeFixes {
    public static final String DIRECTORY = "recipe_fixes";
    /**
     * volatile so that a change made through setEnabled is seen by other threads calling
     * isEnabled.
     */
    private static volatile boolean enabled = ClutterNoMore.STARTUP_CONFIG.recipeFixes.value();

    private RecipeFixes() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void generate(class_3300 manager) {
        enabled = ClutterNoMore.STARTUP_CONFIG.recipeFixes.value();
        if(!enabled) {
            return;
        }

        for(Map.Entry<class_2960, class_3298> entry : manager.method_14488(DIRECTORY, id -> {
                    return id.method_12836().equals(ClutterNoMore.MOD_ID)
                            && id.method_12832().endsWith(".json");
                }).entrySet()) {
            class_2960 target = target(entry.getKey());
            if(target == null) {
                continue;
            }

            try(InputStream input = entry.getValue().method_14482()) {
                ClutterNoMore.RESOURCES.addReloaded(class_3264.field_14190, target, input.readAllBytes());
            } catch(IOException exception) {
                // A read failure is logged and only that file is skipped.
                ClutterNoMore.LOGGER.error("Failed to read recipe fix {}", entry.getKey(), exception);
            }
        }
    }

    @Nullable
    private static class_2960 target(class_2960 file) {
        // Strips the "recipe_fixes/" prefix. recipe_fixes/minecraft/foo.json becomes
        // minecraft/foo.json, which passes ("minecraft", "recipe/foo.json") to ClutterNoMore.id.
        String path = file.method_12832().substring(DIRECTORY.length() + 1);
        int separator = path.indexOf('/');
        // A file directly in the directory, with no slash, or a path starting with a slash has no
        // folder, so it yields null and is skipped.
        if(separator <= 0) {
            return null;
        }

        return ClutterNoMore.id(path.substring(0, separator),
                getRecipeFolder() + "/" + path.substring(separator + 1));
    }

    public static String getRecipeFolder() {
        return "recipe";
    }
}
