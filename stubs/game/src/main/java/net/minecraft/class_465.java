// Stand-in for Minecraft 1.21.1's HandledScreen (class_465): a container screen whose slot under the pointer is found while rendering.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
	@Nullable
	protected class_1735 field_2787;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	public T method_17577() { return field_2797; }

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		field_2787 = null;
		for (class_1735 slot : field_2797.field_7761) {
			context.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
			// Disabled slots are not skipped here, unlike Minecraft.
			if (method_2387(slot, mouseX, mouseY)) field_2787 = slot;
		}
	}

	protected boolean method_2387(class_1735 slot, double pointX, double pointY) {
		double x = pointX - field_2776 - slot.field_7873, y = pointY - field_2800 - slot.field_7872;
		return x >= -1 && x < 17 && y >= -1 && y < 17;
	}
}
