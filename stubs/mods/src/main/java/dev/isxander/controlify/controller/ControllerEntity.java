// Stand-in for Controlify's ControllerEntity: a controller, reduced to which bindings (by id) are held.
package dev.isxander.controlify.controller;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_2960;

public class ControllerEntity {
	private final Set<class_2960> pressed = new HashSet<>();

	public void setPressed(class_2960 binding, boolean down) {
		if (down) pressed.add(binding); else pressed.remove(binding);
	}

	public boolean isPressed(class_2960 binding) { return pressed.contains(binding); }
}
