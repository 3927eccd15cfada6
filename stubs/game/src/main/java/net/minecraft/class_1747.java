// Stand-in for Minecraft 1.21.1's BlockItem (class_1747): places its block from a player's click.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		field_8003.put(block, this);
	}

	public class_2248 method_7711() { return block; }

	@Override
	public String method_7876() { return block.method_9539(); }

	@Override
	public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }

	public class_1269 method_7712(class_1750 context) {
		if (!context.method_7716()) return class_1269.field_5814;
		class_2680 state = block.method_9605(context);
		if (state == null) return class_1269.field_5814;
		context.method_8045().method_8652(context.method_8037(), state, 11);
		// Always takes one item, unlike Minecraft, which keeps the stack for creative players.
		context.method_8041().method_7934(1);
		return class_1269.field_5812;
	}
}
