package dev.zalvenex.clutternomore.shape;

import dev.zalvenex.clutternomore.network.ClutterNoMoreNetwork;
import dev.zalvenex.clutternomore.network.ShapeMapSync;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * The shape sets: each parent item with the ordered list of its set, the parent first. Every other
 * member of a set is a shape of that parent.
 */
public final class ShapeMap {
    private static Map<class_1792, List<class_1792>> shapesByParent = Map.of();
    private static Map<class_1792, class_1792> parentByShape = Map.of();
    private static boolean fromRemoteServer;

    private ShapeMap() {
    }

    public static boolean isShape(class_1792 item) {
        return parentByShape.containsKey(item);
    }

    public static boolean isShape(class_1799 stack) {
        return isShape(stack.method_7909());
    }

    public static boolean contains(class_1792 item) {
        return shapesByParent.containsKey(item) || parentByShape.containsKey(item);
    }

    /**
     * Null for an item that is not a shape.
     */
    @Nullable
    public static class_1792 getParent(class_1792 shape) {
        return parentByShape.get(shape);
    }

    /**
     * The whole set of the item, parent first; empty for an item in no set.
     */
    public static List<class_1792> getShapes(class_1792 item) {
        return shapesByParent.getOrDefault(parentByShape.getOrDefault(item, item), List.of());
    }

    public static int getShapeIndex(class_1799 stack) {
        return getShapes(stack.method_7909()).indexOf(stack.method_7909());
    }

    /**
     * The stack as the shape at index, with its count and components. An index outside the set
     * returns the stack itself.
     */
    public static class_1799 transferStack(class_1799 stack, int index) {
        List<class_1792> shapes = getShapes(stack.method_7909());
        if (index < 0 || index >= shapes.size()) return stack;

        return stack.method_60503(shapes.get(index));
    }

    public static boolean isUnchanged(class_1799 current, class_1799 next) {
        return current.method_7909() == next.method_7909();
    }

    /**
     * True only for two different items of one set: callers ask it after the plain compare failed.
     */
    public static boolean inSameShapeSet(class_1792 first, class_1792 second) {
        return first != second && contains(first) && parentByShape.getOrDefault(first, first) == parentByShape.getOrDefault(second, second);
    }

    public static Map<class_1792, List<class_1792>> getShapesByParent() {
        return shapesByParent;
    }

    public static Map<class_1792, class_1792> getParentByShape() {
        return parentByShape;
    }

    /**
     * Whether the current sets came from a remote server, to be forgotten when leaving it.
     */
    public static boolean isFromRemoteServer() {
        return fromRemoteServer;
    }

    public static void setShapeMaps(Map<class_1792, List<class_1792>> byParent, Map<class_1792, class_1792> byShape, boolean fromRemoteServer) {
        shapesByParent = Collections.unmodifiableMap(byParent);
        parentByShape = Collections.unmodifiableMap(byShape);
        ShapeMap.fromRemoteServer = fromRemoteServer;
    }

    public static void sendShapeMap(class_3222 player) {
        ClutterNoMoreNetwork.sendToPlayer(player, ClutterNoMoreNetwork.SHAPE_MAP, ShapeMapSync.capture());
    }
}
