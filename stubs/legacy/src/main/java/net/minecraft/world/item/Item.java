// Stand-in for the older Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	@Override public Item m_5456_() { return this; }
}
