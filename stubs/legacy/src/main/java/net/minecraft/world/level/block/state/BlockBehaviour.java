// Stand-in for the older Minecraft's BlockBehaviour: the per-state rules a block overrides.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	public static class Properties {}

	/**
	 * The properties are ignored in this stub, unlike Minecraft, whose BlockBehaviour keeps them
	 * as its block's settings.
	 */
	protected BlockBehaviour(Properties properties) {}

	public boolean m_6864_(BlockState state, BlockPlaceContext context) { return false; }
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
	public boolean m_7923_(BlockState state) { return false; }
	public FluidState m_5888_(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { return false; }

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, StateDefinition<Block, BlockState> definition, Map<Property<?>, Comparable<?>> values) {
			super(owner, definition, values);
		}

		public boolean m_60713_(Block block) { return owner == block; }
		public FluidState m_60819_() { return owner.m_5888_((BlockState) this); }
	}
}
