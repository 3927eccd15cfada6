/*
 * The gamepad bindings are registered during Controlify's pre-init phase through ControlifyCompat,
 * using the context's binding registrar; the discovered-controllers and init callbacks are left
 * empty.
 */
package dev.zalvenex.clutternomore.fabric.client;

import dev.isxander.controlify.api.ControlifyApi;
import dev.isxander.controlify.api.entrypoint.ControlifyEntrypoint;
import dev.isxander.controlify.api.entrypoint.InitContext;
import dev.isxander.controlify.api.entrypoint.PreInitContext;
import dev.zalvenex.clutternomore.compat.ControlifyCompat;

/** Registers the mod's gamepad bindings with Controlify. */
public final class FabricControlifyEntrypoint implements ControlifyEntrypoint {

    @Override
    public void onControllersDiscovered(ControlifyApi controlify) { }

    @Override
    public void onControlifyInit(InitContext ctx) { }

    @Override
    public void onControlifyPreInit(PreInitContext ctx) {
        ControlifyCompat.register(ctx.bindings());
    }
}
