// Stand-in for Controlify's InputBindingSupplier.
package dev.isxander.controlify.api.bind;

import dev.isxander.controlify.controller.ControllerEntity;

public interface InputBindingSupplier {
	InputBinding on(ControllerEntity controller);
}
