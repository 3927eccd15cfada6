/*
 * Pairs a value with its PacketType, so the payload type reported to class_8710 and any client
 * handling both come from that PacketType.
 */
package dev.zalvenex.clutternomore.network;

import net.minecraft.class_8710;

public record ClutterNoMorePayload<T>(PacketType<T> packet, T value) implements class_8710 {
    @Override
    public class_8710.class_9154<ClutterNoMorePayload<T>> method_56479() {
        return packet.getPayloadType();
    }

    public void handleOnClient() {
        packet.handleOnClient(value);
    }
}
