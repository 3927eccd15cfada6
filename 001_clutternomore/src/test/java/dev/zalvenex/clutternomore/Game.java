/*
 * Static test helpers that look up blocks, items and tags in the game's registries by an id
 * string.
 */
package dev.zalvenex.clutternomore;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2370;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import java.util.Set;

/** Lookups the tests share; they run inside the game. */
public final class Game {
    public static class_2248 block(String id) {
        // An unknown id fails the test with an AssertionError that names the id, instead of
        // returning an empty or default value.
        return class_7923.field_41175.method_17966(class_2960.method_60654(id)).orElseThrow(() -> new AssertionError(id));
    }

    public static class_1792 item(String id) {
        return class_7923.field_41178.method_17966(class_2960.method_60654(id)).orElseThrow(() -> new AssertionError(id));
    }

    /**
     * Each call builds a new stack, so a test can change it without touching any other test's
     * stack.
     */
    public static class_1799 stack(String id) {
        return new class_1799(item(id));
    }

    /** The blocks the last server data load bound to the tag. */
    public static Set<class_2248> blockTag(String id) {
        // The cast to the registry class gives access to its tag method, and the returned set
        // follows the current tag binding.
        return ((class_2370<class_2248>) class_7923.field_41175).tag(class_2960.method_60654(id));
    }

    public static Set<class_1792> itemTag(String id) {
        return ((class_2370<class_1792>) class_7923.field_41178).tag(class_2960.method_60654(id));
    }
}
