/*
 * Defines a stair block turned on its side, with a horizontal facing, one of nine corner shapes
 * and a waterlogged flag. Its outlines are built once, when the class loads, by standing vanilla
 * stair outlines on end, and they are cached in one flat array keyed by facing and shape. On
 * placement and on every neighbour update, the shape is worked out again. Nearby stairs and
 * vertical stairs are viewed through a rotated frame in which this block acts like an ordinary
 * stair, so stair-style outer corner rules can be applied. Mirroring mirrors the current outline
 * and then searches for the cached outline that equals it.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3486;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class VerticalStairBlock extends class_2383 implements class_3737 {
	/**
	 * Codec built from the constructor and the block-properties codec; method_53969 returns it.
	 */
	public static final MapCodec<? extends VerticalStairBlock> CODEC = method_54094(VerticalStairBlock::new);
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Enum property named "shape"; its serialized values are the names given to the Shape
	 * constants.
	 */
	public static final class_2754<Shape> SHAPE = class_2754.method_11850("shape", Shape.class);
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	@Override
	protected MapCodec<? extends VerticalStairBlock> method_53969() {
		return CODEC;
	}

	/**
	 * Holds 36 outlines (4 horizontal facings × 9 shapes) and is filled once during class
	 * initialisation; createShape only indexes into it.
	 */
	private static final class_265[] SHAPES = createShapes();

	public VerticalStairBlock(class_4970.class_2251 properties) {
		super(properties);

		// The default state is north-facing, straight and dry; placement and neighbour updates
		// replace the facing and shape.
		method_9590(field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(SHAPE, Shape.STRAIGHT)
				.method_11657(WATERLOGGED, false));
	}

	/**
	 * Index is the facing's horizontal index times the shape count plus the shape ordinal, e.g.
	 * horizontal index 2 with OUTER_LEFT_TOP (ordinal 1) gives 2 × 9 + 1 = 19; only horizontal
	 * facings give an index inside the array.
	 */
	public static class_265 createShape(class_2350 direction, Shape shape) {
		return SHAPES[direction.method_10161() * Shape.values().length + shape.ordinal()];
	}

	private static class_265[] createShapes() {
		class_265[] shapes = new class_265[4 * Shape.values().length];
		// Every piece below is read from this north-facing vanilla stairs state at the origin in
		// an empty world, so each outline depends only on the state's properties.
		class_2680 stairs = class_2246.field_10440.method_9564()
				.method_11657(class_2510.field_11571, class_2350.field_11043);

		for (class_2350 direction : class_2350.class_2353.field_11062) {
			// The base for every shape is the bottom-half straight stair, stood up toward this
			// direction.
			class_265 straight = standUp(stairs
							.method_11657(class_2510.field_11572, class_2760.field_12619)
							.method_11657(class_2510.field_11565, class_2778.field_12710)
							.method_26218(class_2682.field_12294, class_2338.field_10980),
					direction);

			for (Shape shape : Shape.values()) {
				class_265 outline = straight;

				// A left part adds the bottom-half stair with that corner shape, stood up toward
				// the same direction, and ORs it into the outline.
				if (shape.getLeft() != null) {
					class_265 left = standUp(stairs
									.method_11657(class_2510.field_11572, class_2760.field_12619)
									.method_11657(class_2510.field_11565, shape.getLeft())
									.method_26218(class_2682.field_12294, class_2338.field_10980),
							direction);

					outline = class_259.method_1072(outline, left, class_247.field_16896);
				}

				// A right part uses the top-half stair with the right corner shape instead, stood
				// toward the clockwise neighbour of the direction.
				if (shape.getRight() != null) {
					class_265 right = standUp(stairs
									.method_11657(class_2510.field_11572, class_2760.field_12617)
									.method_11657(class_2510.field_11565, shape.getRight())
									.method_26218(class_2682.field_12294, class_2338.field_10980),
							direction.method_10170());

					outline = class_259.method_1072(outline, right, class_247.field_16896);
				}

				// Uses the same index formula as createShape, so lookups find exactly the outline
				// stored here.
				shapes[direction.method_10161() * Shape.values().length + shape.ordinal()] = outline;
			}
		}

		return shapes;
	}

	/**
	 * Each box is turned about the Z axis: old Y becomes X and old X becomes 1 − Y. The result is
	 * then turned horizontally. E.g. the bottom slab box (0,0,0)–(1,0.5,1) becomes
	 * (0,0,0)–(0.5,1,1), a wall filling the west half, which the default branch keeps as is.
	 */
	private static class_265 standUp(class_265 shape, class_2350 direction) {
		class_265 stood = class_259.method_1073();

		for (class_238 box : shape.method_1090()) {
			double minX = box.field_1322;
			double maxX = box.field_1325;
			double minY = 1 - box.field_1320;
			double maxY = 1 - box.field_1323;

			// East, south and west swap and flip X and Z to turn the piece; any other direction,
			// north included, keeps X and Z unchanged.
			class_265 oriented = switch (direction) {
				case field_11034 -> class_259.method_31943(1 - box.field_1324, minY, minX, 1 - box.field_1321, maxY, maxX);
				case field_11035 -> class_259.method_31943(1 - maxX, minY, 1 - box.field_1324, 1 - minX, maxY, 1 - box.field_1321);
				case field_11039 -> class_259.method_31943(box.field_1321, minY, 1 - maxX, box.field_1324, maxY, 1 - minX);
				default -> class_259.method_31943(minX, minY, box.field_1321, maxX, maxY, box.field_1324);
			};

			stood = class_259.method_1084(stood, oriented);
		}

		return stood;
	}

	/**
	 * Inverse of toFrame: frame up maps back to the facing's clockwise neighbour and frame down to
	 * its counter-clockwise one; those two sides map to down and up, and the facing axis is left
	 * alone.
	 */
	private static class_2350 toWorld(class_2350 facing, class_2350 direction) {
		if (direction == class_2350.field_11036) {
			return facing.method_10170();
		} else if (direction == class_2350.field_11033) {
			return facing.method_10160();
		} else if (direction == facing.method_10170()) {
			return class_2350.field_11033;
		} else if (direction == facing.method_10160()) {
			return class_2350.field_11036;
		} else {
			return direction;
		}
	}

	/**
	 * A quarter turn about the facing axis, e.g. for north: east → up, west → down, down → east,
	 * up → west, with north and south unchanged.
	 */
	private static class_2350 toFrame(class_2350 facing, class_2350 direction) {
		if (direction == facing.method_10170()) {
			return class_2350.field_11036;
		} else if (direction == facing.method_10160()) {
			return class_2350.field_11033;
		} else if (direction == class_2350.field_11033) {
			return facing.method_10170();
		} else if (direction == class_2350.field_11036) {
			return facing.method_10160();
		} else {
			return direction;
		}
	}

	/**
	 * Maps the piece to the frame of reference if it is a simple stair or vertical stair, null if neither.
	 */
	@Nullable
	private static Stair inFrame(class_2680 state, class_2350 facing) {
		class_2350 side;
		class_2350 vertical;

		// A vanilla stair is described by the opposite of its facing and by up for the top half or
		// down for the bottom half.
		if (state.method_26204() instanceof class_2510) {
			side = state.method_11654(class_2510.field_11571).method_10153();
			vertical = state.method_11654(class_2510.field_11572) == class_2760.field_12617
					? class_2350.field_11036 : class_2350.field_11033;
		} else if (state.method_26204() instanceof VerticalStairBlock) {
			side = state.method_11654(FACING).method_10153();
			vertical = state.method_11654(FACING).method_10160();
		} else {
			return null;
		}

		class_2350 sideFrame = toFrame(facing, side);
		class_2350 verticalFrame = toFrame(facing, vertical);

		// Exactly one of the two must land on the vertical axis. That one gives the half (up →
		// top), and the opposite of the other gives the facing. If both or neither are vertical,
		// the piece does not read as a stair in this frame.
		if (sideFrame.method_10166() == class_2350.class_2351.field_11052 && verticalFrame.method_10166() != class_2350.class_2351.field_11052) {
			return new Stair(verticalFrame.method_10153(), sideFrame == class_2350.field_11036 ? class_2760.field_12617 : class_2760.field_12619);
		} else if (verticalFrame.method_10166() == class_2350.class_2351.field_11052 && sideFrame.method_10166() != class_2350.class_2351.field_11052) {
			return new Stair(sideFrame.method_10153(), verticalFrame == class_2350.field_11036 ? class_2760.field_12617 : class_2760.field_12619);
		} else {
			return null;
		}
	}

	/**
	 * The left corner is sought in this facing's frame on the bottom half, the right one in the
	 * clockwise neighbour's frame on the top half. Each is null, field_12708 or field_12709, so
	 * Shape.of has a constant for all nine pairs here.
	 */
	private static Shape getStairsShape(class_2680 state, class_1922 level, class_2338 pos) {
		class_2350 facing = state.method_11654(FACING);

		class_2778 left = getOuterShape(level, pos, facing, class_2760.field_12619);
		class_2778 right = getOuterShape(level, pos, facing.method_10170(), class_2760.field_12617);

		return Shape.of(left, right);
	}

	@Nullable
	private static class_2778 getOuterShape(
			class_1922 level,
			class_2338 pos,
			class_2350 facing,
			class_2760 half
	) {
		// Reads the block one step toward the facing and views it in this facing's frame.
		Stair behind = inFrame(level.method_8320(pos.method_10093(facing)), facing);

		if (behind == null || behind.half != half) {
			return null;
		} else {
			class_2350 direction = behind.facing;
			// A corner needs the neighbour's frame facing to be perpendicular to this facing, and
			// the side opposite it not to be blocked (see canTakeShape). The counter-clockwise
			// case gives field_12708 and the other perpendicular case gives field_12709.
			return direction.method_10166() != facing.method_10166()
					&& canTakeShape(level, pos, facing, half, direction.method_10153())
					? (direction == facing.method_10160() ? class_2778.field_12708 : class_2778.field_12709)
					: null;
		}
	}

	private static boolean canTakeShape(
			class_1922 level,
			class_2338 pos,
			class_2350 facing,
			class_2760 half,
			class_2350 face
	) {
		// The frame side is turned back into a world direction before stepping to the neighbour.
		class_2338 neighbor = pos.method_10093(toWorld(facing, face));
		Stair inFrame = inFrame(level.method_8320(neighbor), facing);

		// Blocks the corner only when that neighbour reads, in the same frame, as a stair with
		// this facing and half; empty or unrelated blocks allow it.
		return inFrame == null || inFrame.facing != facing || inFrame.half != half;
	}

	/**
	 * A neighbour as seen inside the rotated frame: its frame facing and its half.
	 */
	private record Stair(class_2350 facing, class_2760 half) {
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The constructor's default state sets all three properties, so each must be registered
		// here.
		builder.method_11667(FACING).method_11667(SHAPE).method_11667(WATERLOGGED);
	}

	public class_2680 method_9605(class_1750 context) {
		class_2338 pos = context.method_8037();
		class_243 click = context.method_17698();
		class_2350 direction = context.method_8042();

		// The clockwise side of the player's facing is the axis the click offset is measured on.
		class_2350 clockwise = direction.method_10170();
		class_2350.class_2351 axis = clockwise.method_10166();
		class_2350 face = context.method_8038();

		// The click's fractional position inside the cell along that axis, X or Z.
		double offset = axis == class_2350.class_2351.field_11048 ? click.field_1352 - pos.method_10263() : click.field_1350 - pos.method_10260();
		// Flipped when the clockwise side points negative, so lateral grows toward the clockwise
		// side.
		double lateral = clockwise.method_10171() == class_2350.class_2352.field_11056 ? offset : 1 - offset;

		// E.g. facing north (clockwise east, X axis) and clicking the top face at x fraction 0.7
		// gives lateral 0.7. That is not bottom, so FACING is north; at 0.3 it is bottom and
		// FACING is west. A click on the counter-clockwise face is never bottom.
		boolean bottom = face != direction.method_10160()
				&& (face == clockwise || !(lateral > 0.5));

		class_2680 placed = this.method_9564()
				.method_11657(FACING, bottom ? direction.method_10160() : direction)
				.method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);

		// The shape is taken from neighbours only after facing is set, because the frame depends
		// on it.
		return placed.method_11657(SHAPE, getStairsShape(placed, context.method_8045(), pos));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
		// Every call returns a cached outline, so the world, position and context play no part.
		return createShape(state.method_11654(FACING), state.method_11654(SHAPE));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// With no mirror, the state is returned unchanged.
		if (mirrorIn == class_2415.field_11302) return state;

		class_265 mirrored = class_259.method_1073();

		for (class_238 hitbox : this.method_9530(state, class_2682.field_12294, class_2338.field_10980, class_3726.method_16194()).method_1090()) {
			// field_11300 flips Z, swapping the Z bounds as 1 − max and 1 − min; the other mirror
			// flips X the same way, and Y is untouched.
			class_265 shape = mirrorIn == class_2415.field_11300
					? class_259.method_31943(hitbox.field_1323, hitbox.field_1322, 1 - hitbox.field_1324, hitbox.field_1320, hitbox.field_1325, 1 - hitbox.field_1321)
					: class_259.method_31943(1 - hitbox.field_1320, hitbox.field_1322, hitbox.field_1321, 1 - hitbox.field_1323, hitbox.field_1325, hitbox.field_1324);

			mirrored = class_259.method_1084(mirrored, shape);
		}

		// Searches all 36 facing/shape pairs in order and keeps the first whose outline matches
		// the mirrored one exactly.
		for (class_2350 direction : class_2350.class_2353.field_11062) {
			for (Shape shape : Shape.values()) {
				if (!class_259.method_1074(createShape(direction, shape), mirrored, class_247.field_16892)) {
					return state.method_11657(FACING, direction).method_11657(SHAPE, shape);
				}
			}
		}

		// If no cached outline matches, the state is kept as it was.
		return state;
	}

	@Override
	protected class_2680 method_9559(
			class_2680 state,
			class_2350 direction,
			class_2680 neighborState,
			class_1936 level,
			class_2338 pos,
			class_2338 neighborPos
	) {
		if (state.method_11654(WATERLOGGED)) {
			// A waterlogged block keeps its water flowing by scheduling a water tick at its own
			// position.
			level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
		}

		// The shape is recomputed on every neighbour change, using the facing of the incoming
		// state.
		return super.method_9559(state, direction, neighborState, level, pos, neighborPos).method_11657(SHAPE, getStairsShape(state, level, pos));
	}

	@Override
	public boolean method_9526(class_2680 state) {
		return true;
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// Waterlogged states report still, non-falling water.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	protected boolean method_9516(class_2680 state, class_10 type) {
		// Pathfinding through the block is allowed only for the water type, and only while the
		// block holds water.
		return type == class_10.field_48 && state.method_26227().method_15767(class_3486.field_15517);
	}

	/**
	 * Each constant pairs the corner shape added on the left (bottom half, same facing) and on the
	 * right (top half, clockwise facing); null means no part. Ordinals index SHAPES, so reordering
	 * or adding constants changes every cached slot and the array size.
	 */
	public enum Shape implements class_3542 {
		STRAIGHT("straight", null, null),
		OUTER_LEFT_TOP("outer_left_top", class_2778.field_12708, null),
		OUTER_LEFT_BOTTOM("outer_left_bottom", class_2778.field_12709, null),
		OUTER_RIGHT_TOP("outer_right_top", null, class_2778.field_12708),
		OUTER_RIGHT_BOTTOM("outer_right_bottom", null, class_2778.field_12709),
		OUTER_BOTH_TOP_TOP("outer_both_top_top", class_2778.field_12708, class_2778.field_12708),
		OUTER_BOTH_TOP_BOTTOM("outer_both_top_bottom", class_2778.field_12708, class_2778.field_12709),
		OUTER_BOTH_BOTTOM_TOP("outer_both_bottom_top", class_2778.field_12709, class_2778.field_12708),
		OUTER_BOTH_BOTTOM_BOTTOM("outer_both_bottom_bottom", class_2778.field_12709, class_2778.field_12709);

		private final String name;
		@Nullable
		private final class_2778 left;
		@Nullable
		private final class_2778 right;

		Shape(String name, @Nullable class_2778 left, @Nullable class_2778 right) {
			this.name = name;
			this.left = left;
			this.right = right;
		}

		/**
		 * Compares both parts by identity; the first match wins, and STRAIGHT is returned when
		 * nothing matches.
		 */
		public static Shape of(@Nullable class_2778 left, @Nullable class_2778 right) {
			for (Shape shape : Shape.values()) {
				if (shape.left == left && shape.right == right) {
					return shape;
				}
			}

			return STRAIGHT;
		}

		@Nullable
		public class_2778 getLeft() {
			return this.left;
		}

		@Nullable
		public class_2778 getRight() {
			return this.right;
		}

		@Override
		public String method_15434() {
			// This name is the value written to the "shape" property.
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
