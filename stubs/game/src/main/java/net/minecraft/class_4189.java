// Stand-in for Minecraft 1.21.1's AccessibilityOptionsScreen (class_4189).
package net.minecraft;

public class class_4189 extends class_4667 {
	public class_4189(class_437 parent, class_315 gameOptions) {
		super(parent, gameOptions, class_2561.method_43471("options.accessibility.title"));
	}

	/**
	 * Adds no options, unlike Minecraft's.
	 */
	@Override
	protected void method_60325() { }
}
