// Stand-in for the older Minecraft's ChangeOverTimeBlock: a block with an age stage.
package net.minecraft.world.level.block;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
	T m_142297_();
}
