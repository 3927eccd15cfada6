// Stand-in for Controlify's InGameInputHandler: its hotbar bindings scroll the hotbar.
package dev.isxander.controlify.ingame;

import dev.isxander.controlify.controller.ControllerEntity;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class InGameInputHandler {
	public static final class_2960 PREV_SLOT = class_2960.method_60655("controlify", "prev_slot");
	public static final class_2960 NEXT_SLOT = class_2960.method_60655("controlify", "next_slot");
	private final ControllerEntity controller;

	public InGameInputHandler(ControllerEntity controller) { this.controller = controller; }

	/**
	 * Only the two hotbar bindings are handled here; Controlify's handler also drives other
	 * in-game actions.
	 */
	public void handleKeybinds() {
		class_746 player = class_310.method_1551().field_1724;
		if (player == null) return;
		if (controller.isPressed(PREV_SLOT)) player.method_31548().method_7373(1);
		if (controller.isPressed(NEXT_SLOT)) player.method_31548().method_7373(-1);
	}
}
