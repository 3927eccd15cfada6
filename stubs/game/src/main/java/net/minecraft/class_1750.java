// Stand-in for Minecraft 1.21.1's ItemPlacementContext (class_1750): places into the clicked block when it can be replaced, else next to it.
package net.minecraft;

public class class_1750 extends class_1838 {
	private final class_2338 field_7903;
	protected boolean field_7904 = true;

	public class_1750(class_1838 context) {
		super(context.method_8045(), context.method_8036(), class_1268.field_5808, context.method_8041(),
				new class_3965(context.method_17698(), context.method_8038(), context.method_8037(), false));
		this.field_7903 = super.method_8037().method_10093(method_8038());
		this.field_7904 = method_8045().method_8320(super.method_8037()).method_26166(this);
	}

	@Override
	public class_2338 method_8037() { return field_7904 ? super.method_8037() : field_7903; }

	public boolean method_7716() { return field_7904 || method_8045().method_8320(method_8037()).method_26166(this); }

	public boolean method_7717() { return field_7904; }
}
