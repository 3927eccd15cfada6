// Stand-in for the older Minecraft's BlockPlaceContext: where a block goes and how the player placed it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos pos;
	private final Direction horizontal;
	private final boolean replaceClicked;

	/**
	 * Takes the position, facing and replace flag as given, unlike the game, which works them out
	 * from the hit and the player.
	 */
	public BlockPlaceContext(Level level, BlockPos pos, Vec3 click, Direction face, Direction horizontal, ItemStack stack, boolean replaceClicked) {
		super(level, click, face, stack);
		this.pos = pos; this.horizontal = horizontal; this.replaceClicked = replaceClicked;
	}

	public BlockPos m_8083_() { return pos; }
	public Direction m_8125_() { return horizontal; }
	public boolean m_7058_() { return replaceClicked; }
}
