// Stand-in for Minecraft 1.21.1's Screen (class_437): a title, child widgets and input handlers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected final List<class_339> field_22786 = new ArrayList<>();
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;

	protected class_437(class_2561 title) { this.field_22785 = title; }

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		field_22786.clear();
		method_25426();
	}

	protected void method_25426() { }

	protected <T extends class_339> T method_37063(T child) {
		field_22786.add(child);
		return child;
	}

	public List<class_339> children() { return field_22786; }

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 child : field_22786) child.render(context);
	}

	public void method_25419() { field_22787.method_1507(null); }

	public void method_25432() { }

	/**
	 * Escape always closes here; Minecraft first checks shouldCloseOnEsc.
	 */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) method_25419();
		return keyCode == 256;
	}

	public boolean method_16803(int keyCode, int scanCode, int modifiers) { return false; }

	/**
	 * These mouse handlers ignore input; Minecraft forwards it to child widgets.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

	public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
}
