// Stand-in for the older Minecraft's UseOnContext: a click on a block face with the item in hand.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
	private final Level level;
	private final Vec3 click;
	private final Direction face;
	private final ItemStack stack;

	public UseOnContext(Level level, Vec3 click, Direction face, ItemStack stack) {
		this.level = level; this.click = click; this.face = face; this.stack = stack;
	}

	public Vec3 m_43720_() { return click; }
	public Level m_43725_() { return level; }
	public ItemStack m_43722_() { return stack; }
	public Direction m_43719_() { return face; }
}
