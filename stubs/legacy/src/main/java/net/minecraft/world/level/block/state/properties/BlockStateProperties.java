// Stand-in for the older Minecraft's BlockStateProperties: the shared properties 002_common uses.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final EnumProperty<SlabType> f_61397_ = new EnumProperty<>("type", List.of(SlabType.values()));
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	public static final DirectionProperty f_61374_ = new DirectionProperty("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}
