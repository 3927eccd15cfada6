// Stand-in for Controlify's InputBinding.
package dev.isxander.controlify.api.bind;

public interface InputBinding {
	boolean digitalNow();
}
