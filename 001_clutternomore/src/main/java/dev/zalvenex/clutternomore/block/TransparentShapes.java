package dev.zalvenex.clutternomore.block;

import dev.zalvenex.clutternomore.ClutterNoMore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_3726;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Face culling helpers shared by the transparent block variants. */
public final class TransparentShapes {

    /** Blocks in this tag are always treated as glass-like neighbours when culling. */
    public static final class_6862<class_2248> GLASS = class_6862.method_40092(class_7924.field_41254, ClutterNoMore.id("glass"));

    // Cached per block state; computed lazily on the first culling query.
    private static final Map<class_2680, Boolean> GLASS_LIKE = new ConcurrentHashMap<>();

    private TransparentShapes() {
    }

    /**
     * Results are cached per state, so computeGlassLike runs at most once per state in the common
     * case. A false caused by an exception is cached as well.
     */
    public static boolean isGlassLike(class_2680 state) {
        return GLASS_LIKE.computeIfAbsent(state, TransparentShapes::computeGlassLike);
    }

    /** True when the adjacent state is glass-like and its shape covers the shared face. */
    public static boolean isCulledBy(class_2680 state, class_2680 adjacent, class_2350 direction) {
        // Tagged neighbours count without a cache lookup. Untagged ones go through isGlassLike.
        if (!adjacent.method_26164(GLASS) && !isGlassLike(adjacent)) {
            return false;
        }

        // Both shapes come from the fixed field_12294 level and field_10980 position, not the real
        // ones. Shapes that vary by position are judged as they are at that spot.
        return class_259.method_1083(
                state.method_26218(class_2682.field_12294, class_2338.field_10980),
                adjacent.method_26218(class_2682.field_12294, class_2338.field_10980),
                direction);
    }

    /**
     * All three checks must hold. The first false skips the remaining shape queries.
     */
    private static boolean computeGlassLike(class_2680 state) {
        try {
            return !state.method_26225()
                    && state.method_26202(class_2682.field_12294, class_2338.field_10980, class_3726.method_16194()).method_1110()
                    && !state.method_26220(class_2682.field_12294, class_2338.field_10980).method_1110();
        } catch (RuntimeException exception) {
            // States that fail to compute are treated as not glass-like.
            return false;
        }
    }
}
