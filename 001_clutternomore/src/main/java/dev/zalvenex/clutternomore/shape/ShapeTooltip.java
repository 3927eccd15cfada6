package dev.zalvenex.clutternomore.shape;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_5632;

/**
 * Tooltip data of a shaped stack: one stack per shape of its set, and the one it is now.
 */
public record ShapeTooltip(List<class_1799> stacks, int selectedIndex) implements class_5632 {
}
