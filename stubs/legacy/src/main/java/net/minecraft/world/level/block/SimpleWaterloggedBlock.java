// Stand-in for the older Minecraft's SimpleWaterloggedBlock: a block that takes water as WATERLOGGED.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock {
	default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
		if (state.m_61143_(BlockStateProperties.f_61362_) || fluidState.m_76152_() != Fluids.f_76193_) return false;
		// Sets the block and schedules the tick on every side here, unlike the game, which does
		// both only off the client, with update flags.
		level.setBlock(pos, state.m_61124_(BlockStateProperties.f_61362_, true));
		level.m_186469_(pos, fluidState.m_76152_(), fluidState.m_76152_().m_6718_(level));
		return true;
	}

	default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
		return !state.m_61143_(BlockStateProperties.f_61362_) && fluid == Fluids.f_76193_;
	}
}
