// Stand-in for the older Minecraft's Fluid: a fluid type with its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
	private final int tickDelay;
	private final FluidState defaultState = new FluidState(this, false);

	public Fluid(int tickDelay) { this.tickDelay = tickDelay; }

	public int m_6718_(LevelReader level) { return tickDelay; }
	public FluidState defaultFluidState() { return defaultState; }
}
