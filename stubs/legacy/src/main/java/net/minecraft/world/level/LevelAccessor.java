// Stand-in for the older Minecraft's LevelAccessor: a level that takes block changes and fluid ticks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
	void setBlock(BlockPos pos, BlockState state);
	void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
