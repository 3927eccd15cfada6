// Stand-in for Controlify's InitContext.
package dev.isxander.controlify.api.entrypoint;

public record InitContext() {
}
