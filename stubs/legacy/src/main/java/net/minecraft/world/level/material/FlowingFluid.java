// Stand-in for the older Minecraft's FlowingFluid: source states, still or falling.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
	private final FluidState falling = new FluidState(this, true);

	public FlowingFluid(int tickDelay) { super(tickDelay); }

	public FluidState m_76068_(boolean falling) { return falling ? this.falling : defaultFluidState(); }
}
