/*
 * Implements Platform for Fabric. Environment and directory queries go to FabricLoader,
 * registration goes through class_2378.method_10230, and packets are wrapped with PacketType.wrap
 * before being sent through Fabric's client or server networking. Nothing runs before shape
 * registration. Afterwards, the oxidation and waxing pairs that ShapeBlocks collected are handed
 * to Fabric's OxidizableBlocksRegistry.
 */
package dev.zalvenex.clutternomore.fabric;

import dev.zalvenex.clutternomore.network.PacketType;
import dev.zalvenex.clutternomore.platform.Platform;
import dev.zalvenex.clutternomore.registry.ShapeBlocks;

import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class FabricPlatform implements Platform {

    @Override
    public String getName() {
        return "fabric";
    }

    @Override
    public boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }

    @Override
    public boolean isClient() {
        // On a dedicated server the environment type is SERVER, so this is false there.
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    @Override
    public Path getGameDirectory() {
        return FabricLoader.getInstance().getGameDir();
    }

    @Override
    public Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public <T> void register(class_2378<T> registry, class_2960 id, T value) {
        class_2378.method_10230(registry, id, value);
    }

    @Override
    public void beforeShapeRegistration() { }

    @Override
    public void afterShapeRegistration() {
        // Each key is registered as the less oxidized block of its pair and each value as the next
        // stage.
        for (Map.Entry<class_2248, class_2248> stage : ShapeBlocks.getOxidationStages().entrySet()) {
            OxidizableBlocksRegistry.registerOxidizableBlockPair(stage.getKey(), stage.getValue());
        }

        for (Map.Entry<class_2248, class_2248> waxed : ShapeBlocks.getWaxedBlocks().entrySet()) {
            // Each key is registered as the unwaxed block and each value as its waxed form.
            OxidizableBlocksRegistry.registerWaxableBlockPair(waxed.getKey(), waxed.getValue());
        }
    }

    @Override
    public <T> void sendToServer(PacketType<T> type, T packet) {
        // Uses the client networking API, so it can only be called on the client.
        ClientPlayNetworking.send(type.wrap(packet));
    }

    @Override
    public <T> void sendToPlayer(class_3222 player, PacketType<T> type, T packet) {
        ServerPlayNetworking.send(player, type.wrap(packet));
    }
}
