// Stand-in for Controlify's client: one controller, its in-game input each tick, the "controlify" entrypoints on start.
package dev.isxander.controlify;

import dev.isxander.controlify.api.ControlifyApi;
import dev.isxander.controlify.api.bind.ControlifyBindApi;
import dev.isxander.controlify.api.entrypoint.ControlifyEntrypoint;
import dev.isxander.controlify.api.entrypoint.InitContext;
import dev.isxander.controlify.api.entrypoint.PreInitContext;
import dev.isxander.controlify.controller.ControllerEntity;
import dev.isxander.controlify.ingame.InGameInputHandler;
import java.util.List;
import java.util.Optional;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import org.jetbrains.annotations.Nullable;

public final class Controlify implements ControlifyApi, ClientModInitializer {
	private static Controlify instance;
	@Nullable
	private ControllerEntity controller;
	@Nullable
	private InGameInputHandler inGameInputHandler;

	public static Controlify instance() { return instance; }

	@Override
	public void onInitializeClient() {
		instance = this;
		// A controller is connected at start-up in this stub; Controlify connects only the
		// controllers it finds.
		setCurrentController(new ControllerEntity());
		ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
			List<ControlifyEntrypoint> entrypoints = FabricLoader.getInstance().getEntrypoints("controlify", ControlifyEntrypoint.class);
			PreInitContext preInit = new PreInitContext(new ControlifyBindApi());
			entrypoints.forEach(e -> e.onControlifyPreInit(preInit));
			entrypoints.forEach(e -> e.onControlifyInit(new InitContext()));
			if (controller != null) entrypoints.forEach(e -> e.onControllersDiscovered(this));
		});
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			if (inGameInputHandler != null && client.field_1755 == null) inGameInputHandler.handleKeybinds();
		});
	}

	@Override
	public Optional<ControllerEntity> getCurrentController() { return Optional.ofNullable(controller); }

	/** Connects a controller, or disconnects it with null. */
	public void setCurrentController(@Nullable ControllerEntity controller) {
		this.controller = controller;
		inGameInputHandler = controller == null ? null : new InGameInputHandler(controller);
	}
}
