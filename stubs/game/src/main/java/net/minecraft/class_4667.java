// Stand-in for Minecraft 1.21.1's GameOptionsScreen (class_4667): an options body filled by addOptions.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_4667 extends class_437 {
	protected final class_437 field_21335;
	protected final class_315 field_21336;
	@Nullable
	protected class_353 field_51824;

	public class_4667(class_437 parent, class_315 gameOptions, class_2561 title) {
		super(title);
		this.field_21335 = parent;
		this.field_21336 = gameOptions;
	}

	@Override
	protected void method_25426() {
		// No header or Done footer is built here, unlike Minecraft.
		field_51824 = new class_353(field_22787, field_22789, this);
		method_60325();
		field_22786.addAll(field_51824.widgets);
	}

	protected abstract void method_60325();

	@Override
	public void method_25419() { field_22787.method_1507(field_21335); }
}
