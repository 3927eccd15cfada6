// Stand-in for Controlify's InputBindingBuilder.
package dev.isxander.controlify.api.bind;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class InputBindingBuilder {
	class_2960 id;
	class_2561 category;

	public InputBindingBuilder id(class_2960 id) {
		this.id = id;
		return this;
	}

	/**
	 * Never read here; Controlify groups bindings by category in its settings.
	 */
	public InputBindingBuilder category(class_2561 category) {
		this.category = category;
		return this;
	}
}
