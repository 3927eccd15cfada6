/*
 * Defines a quarter-column block that fills one horizontal quarter of a cell for its full height,
 * with a facing that names the quarter, a double flag and a waterlogged flag. Placing picks the
 * quarter from where the click lands in the cell. Using the same item on the piece's inner faces
 * sets the double flag, which adds the diagonally opposite quarter. Outlines for both cases are
 * built once per facing into two maps, and mirroring moves the facing to the mirrored quarter.
 */
package dev.zalvenex.clutternomore.block;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

public class VerticalStepBlock extends class_2383 implements class_3737 {
	public static final MapCodec<? extends VerticalStepBlock> CODEC = method_54094(VerticalStepBlock::new);
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * This property is shared with VerticalSlabBlock's DOUBLE.
	 */
	public static final class_2746 DOUBLE = VerticalSlabBlock.DOUBLE;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	@Override
	protected MapCodec<? extends VerticalStepBlock> method_53969() {
		return CODEC;
	}

	/**
	 * Outlines per horizontal facing for single and double pieces, built during class
	 * initialisation.
	 */
	private static final Map<class_2350, class_265> SINGLE_SHAPES = createShapes(false);
	private static final Map<class_2350, class_265> DOUBLE_SHAPES = createShapes(true);

	public VerticalStepBlock(class_4970.class_2251 properties) {
		super(properties);

		this.method_9590(this.field_10647.method_11664()
			.method_11657(DOUBLE, false)
			.method_11657(FACING, class_2350.field_11043)
			.method_11657(WATERLOGGED, false));
	}

	/**
	 * North is the north-east quarter (x 0.5–1, z 0–0.5), east the south-east, south the
	 * south-west and west the north-west; vertical directions get a full cube.
	 */
	public static class_265 createShape(class_2350 direction) {
		return switch (direction) {
			case field_11043 -> class_259.method_31943(0.5, 0, 0, 1, 1, 0.5);
			case field_11034 -> class_259.method_31943(0.5, 0, 0.5, 1, 1, 1);
			case field_11035 -> class_259.method_31943(0, 0, 0.5, 0.5, 1, 1);
			case field_11039 -> class_259.method_31943(0, 0, 0, 0.5, 1, 0.5);

			default -> class_259.method_1077();
		};
	}

	/**
	 * @return the leaning direction indicated by the corner cut
	 */
	public static class_2350 corner(boolean cornerEast, boolean cornerSouth) {
		// Agrees with createShape: e.g. east and south both true give EAST, the south-east
		// quarter.
		if (cornerSouth) {
			return cornerEast ? class_2350.field_11034 : class_2350.field_11035;
		} else {
			return cornerEast ? class_2350.field_11043 : class_2350.field_11039;
		}
	}

	private static Map<class_2350, class_265> createShapes(boolean twoSidesCutaway) {
		Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);

		for (class_2350 direction : class_2350.class_2353.field_11062) {
			// A double piece joins a quarter with its opposite, e.g. NORTH gives north-east plus
			// south-west.
			map.put(direction, twoSidesCutaway
				? class_259.method_1084(createShape(direction), createShape(direction.method_10153()))
				: createShape(direction)
			);
		}

		return map;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
		pBuilder.method_11667(DOUBLE).method_11667(FACING).method_11667(WATERLOGGED);
	}

	public class_2680 method_9605(class_1750 context) {
		class_2338 pos = context.method_8037();
		class_243 click = context.method_17698();

		class_2680 replacing = context.method_8045().method_8320(pos);
		// Placing into an existing piece of this block keeps its facing and waterlogging and only
		// sets DOUBLE.
		if (replacing.method_27852(this)) {
			return replacing.method_11657(DOUBLE, true);

		} else {
			// The quarter comes from the click position, e.g. a click at fractions x 0.8, z 0.2 is
			// east and not south, so NORTH (north-east quarter).
			return this.method_9564()
				.method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910)
				.method_11657(FACING, corner(
					click.field_1352 - pos.method_10263() > 0.5,
					click.field_1350 - pos.method_10260() > 0.5
				));
		}
	}

	@Override
	public boolean method_9616(class_2680 state, class_1750 context) {
		class_1799 stack = context.method_8041();

		// A piece that is already double, or an item other than this block's, never allows
		// replacing.
		if (state.method_11654(DOUBLE) || !stack.method_31574(this.method_8389())) return false;
		// When the context replaces the clicked block, only the piece's two inner faces allow
		// doubling: the one opposite its facing or counter-clockwise of it. E.g. NORTH (north-east
		// quarter) accepts the south and west faces.
		if (context.method_7717()) {
			class_2350 face = context.method_8038();
			class_2350 facing = state.method_11654(FACING);
			return face == facing.method_10153() || face == facing.method_10160();
		}

		return true;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
		// The double flag picks the map and the facing picks the outline.
		return (state.method_11654(DOUBLE) ? DOUBLE_SHAPES : SINGLE_SHAPES)
			.get(state.method_11654(FACING));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		if (mirrorIn == class_2415.field_11302) return state;
		// Mirroring the facing and then turning it counter-clockwise lands on the mirrored
		// quarter. E.g. field_11300 turns NORTH into SOUTH, and the counter-clockwise turn gives
		// EAST: the north-east quarter becomes the south-east.
		return state.method_11657(FACING, mirrorIn.method_10343(state.method_11654(FACING)).method_10160());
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

		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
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
}
