// Stand-in for the older Minecraft's ChangeOverTimeBlock: a block with an age stage.
package net.minecraft.world.level.block;

public interface ChangeOverTimeBlock {
	Enum<?> m_142297_();
}
