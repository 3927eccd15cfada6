/*
 * Each packet type's payload type and stream codec go into the play registry for its direction,
 * chosen by isServerbound. Only server-bound types get a receiver here, which passes the payload's
 * value and the sending player to handleOnServer; client-bound receivers are added in
 * ClutterNoMoreFabricClient.
 */
package dev.zalvenex.clutternomore.fabric;

import dev.zalvenex.clutternomore.network.ClutterNoMoreNetwork;
import dev.zalvenex.clutternomore.network.PacketType;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** Registers each {@link PacketType} with Fabric's channel and binds server-bound handlers to Fabric's callbacks. */
public final class FabricNetwork {

    private FabricNetwork() { }

    public static void register() {
        for (PacketType<?> type : ClutterNoMoreNetwork.all()) {
            register(type);
        }
    }

    /**
     * The type parameter ties payload.value() to the T that handleOnServer expects.
     */
    private static <T> void register(PacketType<T> type) {
        if (type.isServerbound()) {
            PayloadTypeRegistry.playC2S().register(type.getPayloadType(), type.getStreamCodec());

            ServerPlayNetworking.registerGlobalReceiver(type.getPayloadType(), (payload, context) -> type.handleOnServer(payload.value(), context.player()));
        } else {
            PayloadTypeRegistry.playS2C().register(type.getPayloadType(), type.getStreamCodec());
        }
    }
}
