// Stand-in for Blaze3D's RenderSystem: there is no GPU state to change.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	public static void enableBlend() { }

	public static void disableBlend() { }
}
