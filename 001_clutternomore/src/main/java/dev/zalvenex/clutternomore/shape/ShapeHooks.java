/*
 * Rewrites a broken block's drop list: getDrops sets aside stacks whose block item places the
 * broken block and that ShapeMap marks as shapes, grouping them by item in first-seen order, while
 * other stacks pass through. Each group is replaced by drops of its parent block, rolled from the
 * parent's default state with matching properties copied from the broken state. If no shape stack
 * dropped, the broken block's own item may still map to a parent and yield one roll. denyItem and
 * isDoubled are standalone predicates.
 */
package dev.zalvenex.clutternomore.shape;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.block.VerticalSlabBlock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2771;
import net.minecraft.class_3218;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public final class ShapeHooks {
    private ShapeHooks() {
    }

    /**
     * Adds no check of its own; the answer comes entirely from ShapeMap.
     */
    public static boolean denyItem(class_1792 item) {
        return ShapeMap.isShape(item);
    }

    /**
     * A state whose field_11501 holds field_12682, or whose VerticalSlabBlock.DOUBLE is true,
     * counts as doubled; a state lacking both properties gives false through the orElse defaults.
     */
    public static boolean isDoubled(class_2680 state) {
        if (state.method_28500(class_2482.field_11501).orElse(null) == class_2771.field_12682) {
            return true;
        }
        return state.method_28500(VerticalSlabBlock.DOUBLE).orElse(false);
    }

    public static List<class_1799> getDrops(List<class_1799> original, class_2680 state, class_3218 level, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        if (!ClutterNoMore.STARTUP_CONFIG.inheritLootTables.value()) return original;
        class_2248 block = state.method_26204();
        Map<class_1792, List<class_1799>> shapes = new LinkedHashMap<>();
        List<class_1799> drops = new ArrayList<>();
        for (class_1799 drop : original) {
            // A stack is set aside only when all three tests pass; any other stack keeps its place
            // in drops.
            if (!(drop.method_7909() instanceof class_1747 item) || item.method_7711() != block || !ShapeMap.isShape(item)) {
                drops.add(drop);
                continue;
            }
            // The LinkedHashMap keeps groups in first-seen order, so parent drops are appended in
            // that order after the kept stacks.
            shapes.computeIfAbsent(item, key -> new ArrayList<>()).add(drop);
        }
        class_8567.class_8568 params = new class_8567.class_8568(level)
                .method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51874(class_181.field_1229, tool)
                .method_51877(class_181.field_1226, entity)
                .method_51877(class_181.field_1228, blockEntity);

        // With no shape stacks found, the original list is kept unless the block's item is a shape
        // with a parent other than class_2246.field_10124 and the state is not an upper or middle
        // part.
        if (shapes.isEmpty()) {
            class_1792 item = block.method_8389();
            if (!ShapeMap.isShape(item) || isUpperPart(state) || parentBlock(item) == class_2246.field_10124) return original;
            return parentDrops(state, parentBlock(item), 1, params);
        }

        for (Map.Entry<class_1792, List<class_1799>> shape : shapes.entrySet()) {
            class_2248 parent = parentBlock(shape.getKey());
            if (parent == class_2246.field_10124) {
                drops.addAll(shape.getValue());
                continue;
            }

            // Stacks of 3 and 1 give count 4, so the parent is rolled four times; a doubled state
            // is rolled only once.
            int count = 0;
            for (class_1799 stack : shape.getValue()) count += stack.method_7947();
            drops.addAll(parentDrops(state, parent, isDoubled(state) ? 1 : count, params));
        }
        return drops;
    }

    private static class_2248 parentBlock(class_1792 shape) {
        return class_2248.method_9503(ShapeMap.getParent(shape));
    }

    /**
     * Properties the parent lacks are skipped by copyProperty; times of 0 returns an empty list.
     */
    private static List<class_1799> parentDrops(class_2680 state, class_2248 parent, int times, class_8567.class_8568 params) {
        class_2680 parentState = parent.method_9564();
        for (class_2769<?> property : state.method_28501()) parentState = copyProperty(state, parentState, property);

        List<class_1799> drops = new ArrayList<>();
        for (int i = 0; i < times; i++) drops.addAll(parentState.method_26189(params));
        return drops;
    }

    /**
     * Matches on property and value names only, so any property named half or third counts,
     * whatever its type.
     */
    private static boolean isUpperPart(class_2680 state) {
        for (class_2769<?> property : state.method_28501()) {
            String name = property.method_11899();
            if (!name.equals("half") && !name.equals("third")) continue;
            String value = valueName(state, property);
            if (value.equals("upper") || value.equals("middle")) return true;
        }
        return false;
    }

    private static <T extends Comparable<T>> String valueName(class_2680 state, class_2769<T> property) {
        return property.method_11901(state.method_11654(property));
    }

    /**
     * Returns to unchanged when it lacks the property.
     */
    private static <T extends Comparable<T>> class_2680 copyProperty(class_2680 from, class_2680 to, class_2769<T> property) {
        return to.method_28498(property) ? to.method_11657(property, from.method_11654(property)) : to;
    }
}
