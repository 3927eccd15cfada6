// Stand-in for Controlify's ControlifyEntrypoint (the "controlify" entrypoint).
package dev.isxander.controlify.api.entrypoint;

import dev.isxander.controlify.api.ControlifyApi;

public interface ControlifyEntrypoint {
	void onControllersDiscovered(ControlifyApi controlify);

	void onControlifyInit(InitContext ctx);

	void onControlifyPreInit(PreInitContext ctx);
}
