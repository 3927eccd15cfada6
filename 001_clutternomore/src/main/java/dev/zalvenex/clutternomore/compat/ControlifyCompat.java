package dev.zalvenex.clutternomore.compat;

import dev.isxander.controlify.api.ControlifyApi;
import dev.isxander.controlify.api.bind.ControlifyBindApi;
import dev.isxander.controlify.api.bind.InputBindingSupplier;
import dev.zalvenex.clutternomore.ClutterNoMore;

import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * Controlify integration: a controller binding that the client treats like the shape key.
 */
public final class ControlifyCompat {
	@Nullable
	private static InputBindingSupplier shapeSwitcher;

	private ControlifyCompat() {}

	public static void register(ControlifyBindApi bindings) {
		shapeSwitcher = bindings.registerBinding(builder -> builder
				.id(ClutterNoMore.id("shape_switcher"))
				.category(class_2561.method_43471("key.categories.inventory")));
	}

	/**
	 * False before the binding is registered and while no controller is in use.
	 */
	public static boolean isHeld() {
		return shapeSwitcher != null && ControlifyApi.get().getCurrentController()
				.map(controller -> shapeSwitcher.on(controller).digitalNow())
				.orElse(false);
	}
}
