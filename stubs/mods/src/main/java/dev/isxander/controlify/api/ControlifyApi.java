// Stand-in for Controlify's ControlifyApi.
package dev.isxander.controlify.api;

import dev.isxander.controlify.Controlify;
import dev.isxander.controlify.controller.ControllerEntity;
import java.util.Optional;

public interface ControlifyApi {
	static ControlifyApi get() { return Controlify.instance(); }

	Optional<ControllerEntity> getCurrentController();
}
