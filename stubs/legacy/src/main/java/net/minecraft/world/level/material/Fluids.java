// Stand-in for the older Minecraft's Fluids: empty and water.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(0);
	public static final FlowingFluid f_76193_ = new FlowingFluid(5);
}
