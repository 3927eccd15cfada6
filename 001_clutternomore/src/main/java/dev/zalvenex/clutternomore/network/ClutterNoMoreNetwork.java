/*
 * Declares two packet types: CHANGE_SHAPE carries ChangeShape from client to server, and SHAPE_MAP
 * carries ShapeMapSync from server to client. all() returns both in that order, and the send
 * helpers forward to Services.PLATFORM. No client handler for SHAPE_MAP is set here, so it has to
 * be attached through setClientHandler.
 */
package dev.zalvenex.clutternomore.network;

import dev.zalvenex.clutternomore.platform.Services;

import java.util.List;

import net.minecraft.class_3222;

public final class ClutterNoMoreNetwork {
    /**
     * The name string becomes the packet id through ClutterNoMore.id.
     */
    public static final PacketType<ChangeShape> CHANGE_SHAPE = PacketType.serverbound(
            "player_change_stack",
            ChangeShape.class,
            ChangeShape::write,
            ChangeShape::read,
            ChangeShape::handle
    );

    public static final PacketType<ShapeMapSync> SHAPE_MAP = PacketType.clientbound(
            "shapes",
            ShapeMapSync.class,
            ShapeMapSync::write,
            ShapeMapSync::read
    );

    private ClutterNoMoreNetwork() {}

    public static List<PacketType<?>> all() {
        return List.of(CHANGE_SHAPE, SHAPE_MAP);
    }

    public static <T> void sendToServer(PacketType<T> type, T packet) {
        Services.PLATFORM.sendToServer(type, packet);
    }

    public static <T> void sendToPlayer(class_3222 player, PacketType<T> type, T packet) {
        Services.PLATFORM.sendToPlayer(player, type, packet);
    }
}
