// Stand-in for Controlify's PreInitContext.
package dev.isxander.controlify.api.entrypoint;

import dev.isxander.controlify.api.bind.ControlifyBindApi;

public record PreInitContext(ControlifyBindApi bindings) {
}
