/*
 * Sets up the client side on Fabric. It runs the shared client setup, adds receivers for
 * client-bound packets, and registers the shape key binding. It also routes tooltip, HUD, tick and
 * disconnect events to ClutterNoMoreClient. Key and mouse hooks are attached only to screens of
 * type class_465, and render layers are copied from source blocks once the client has started.
 */
package dev.zalvenex.clutternomore.fabric.client;

import dev.zalvenex.clutternomore.client.ClientShapeTooltip;
import dev.zalvenex.clutternomore.client.ClutterNoMoreClient;
import dev.zalvenex.clutternomore.network.ClutterNoMoreNetwork;
import dev.zalvenex.clutternomore.network.PacketType;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;
import dev.zalvenex.clutternomore.shape.ShapeTooltip;

import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_4696;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

import org.jetbrains.annotations.Nullable;

public final class ClutterNoMoreFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClutterNoMoreClient.init();

        for (PacketType<?> type : ClutterNoMoreNetwork.all()) {
            // Server-bound types are left out because their receivers live in FabricNetwork.
            if (!type.isServerbound()) {
                registerReceiver(type);
            }
        }

        KeyBindingHelper.registerKeyBinding(ClutterNoMoreClient.SHAPE_KEY);

        TooltipComponentCallback.EVENT.register(ClutterNoMoreFabricClient::tooltip);
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> ClutterNoMoreClient.onItemTooltip(stack, lines));

        HudRenderCallback.EVENT.register(ClutterNoMoreClient::onRenderGui);
        ClientTickEvents.START_CLIENT_TICK.register(ClutterNoMoreClient::onClientTick);

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClutterNoMoreClient.onDisconnect());
        ScreenEvents.AFTER_INIT.register(ClutterNoMoreFabricClient::afterScreenInit);
        ClientLifecycleEvents.CLIENT_STARTED.register((client) -> copyRenderLayers());
    }

    private static void copyRenderLayers() {
        for (Map.Entry<class_2248, class_2248> entry : ShapeBlocks.getSources().entrySet()) {
            // Each key block receives the layer computed from its value block's default state.
            class_1921 layer = class_4696.method_23679(entry.getValue().method_9564());

            // Layers equal to class_1921.method_23577() are skipped, so only sources with a
            // different layer produce an explicit mapping.
            if (layer != class_1921.method_23577()) {
                BlockRenderLayerMap.INSTANCE.putBlock(entry.getKey(), layer);
            }
        }
    }

    private static <T> void registerReceiver(PacketType<T> type) {
        // The payload handles itself; the receiver context is not used.
        ClientPlayNetworking.registerGlobalReceiver(type.getPayloadType(), (payload, context) -> payload.handleOnClient());
    }

    @Nullable
    private static class_5684 tooltip(class_5632 component) {
        // Returning null for other components leaves them to other tooltip component callbacks.
        return component instanceof ShapeTooltip shapes ? new ClientShapeTooltip(shapes) : null;
    }

    private static void afterScreenInit(class_310 minecraft, class_437 screen, int width, int height) {
        // The hooks below are attached per screen instance, so they are registered again each time
        // a matching screen initializes.
        if (!(screen instanceof class_465)) {
            return;
        }

        ScreenKeyboardEvents.afterKeyPress(screen).register((current, key, scancode, modifiers) -> ClutterNoMoreClient.onKeyPress(current, key));
        ScreenKeyboardEvents.afterKeyRelease(screen).register((current, key, scancode, modifiers) -> ClutterNoMoreClient.onKeyReleased(key));
        // Mouse buttons go through the same press and release handlers as keys, so those handlers
        // receive key codes and button numbers as one int.
        ScreenMouseEvents.afterMouseClick(screen).register((current, mouseX, mouseY, button) -> ClutterNoMoreClient.onKeyPress(current, button));
        ScreenMouseEvents.afterMouseRelease(screen).register((current, mouseX, mouseY, button) -> ClutterNoMoreClient.onKeyReleased(button));
        // Registered as an allow event, so ClutterNoMoreClient can cancel the screen's scroll
        // handling.
        ScreenMouseEvents.allowMouseScroll(screen).register(ClutterNoMoreClient::allowScreenScroll);
    }
}
