// Stand-in for Controlify's ControlifyBindApi: a binding is pressed when its controller has its id pressed.
package dev.isxander.controlify.api.bind;

import java.util.Objects;
import java.util.function.UnaryOperator;
import net.minecraft.class_2960;

public final class ControlifyBindApi {
	public InputBindingSupplier registerBinding(UnaryOperator<InputBindingBuilder> builder) {
		class_2960 id = Objects.requireNonNull(builder.apply(new InputBindingBuilder()).id, "binding id");
		return controller -> () -> controller.isPressed(id);
	}
}
