// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;
	/** How many times the handler's contents were synced to the client. */
	public int syncs;

	protected class_1703(int syncId) { this.field_7763 = syncId; }

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public class_1735 method_7611(int index) { return field_7761.get(index); }

	public abstract boolean method_7597(class_1657 player);

	public void method_34252() { syncs++; }
}
