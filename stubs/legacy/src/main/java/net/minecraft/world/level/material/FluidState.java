// Stand-in for the older Minecraft's FluidState: a fluid type and its falling flag.
package net.minecraft.world.level.material;

public final class FluidState {
	private final Fluid type;
	public final boolean falling;

	FluidState(Fluid type, boolean falling) { this.type = type; this.falling = falling; }

	public Fluid m_76152_() { return type; }
}
