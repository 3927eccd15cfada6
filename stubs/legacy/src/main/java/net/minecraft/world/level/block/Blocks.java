// Stand-in for the older Minecraft's Blocks: air only.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(new BlockBehaviour.Properties());
}
