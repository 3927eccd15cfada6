// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): hands backed by the inventory, the inventory menu and the open menu.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public final class_1661 field_7514;
	public final class_1723 field_7498;
	public class_1703 field_7512;

	protected class_1657(class_1937 world) {
		super(world);
		this.field_7514 = new class_1661(this);
		this.field_7498 = new class_1723(field_7514);
		this.field_7512 = field_7498;
	}

	/** A player that shares the given player's inventory and menus, as the client's copy of a local player. */
	protected class_1657(class_1937 world, class_1657 shared) {
		super(world);
		this.field_7514 = shared.field_7514;
		this.field_7498 = shared.field_7498;
		this.field_7512 = shared.field_7512;
	}

	public class_1661 method_31548() { return field_7514; }

	@Override
	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? field_7514.method_7391() : field_7514.field_7544.get(0);
	}

	@Override
	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) field_7514.field_7547.set(field_7514.field_7545, stack); else field_7514.field_7544.set(0, stack);
	}
}
