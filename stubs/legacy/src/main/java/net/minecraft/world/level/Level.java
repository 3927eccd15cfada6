// Stand-in for the older Minecraft's Level: block and fluid states by position, scheduled fluid ticks recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelAccessor {
	public record ScheduledTick(BlockPos pos, Fluid fluid, int delay) {}

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	public final List<ScheduledTick> ticks = new ArrayList<>();

	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

	// A fluid set at the position wins over the one its block state holds.
	@Override public FluidState m_6425_(BlockPos pos) {
		FluidState fluid = fluids.get(pos);
		return fluid != null ? fluid : m_8055_(pos).m_60819_();
	}

	@Override public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public void setFluid(BlockPos pos, FluidState fluid) { fluids.put(pos, fluid); }
	@Override public void m_186469_(BlockPos pos, Fluid fluid, int delay) { ticks.add(new ScheduledTick(pos, fluid, delay)); }
}
