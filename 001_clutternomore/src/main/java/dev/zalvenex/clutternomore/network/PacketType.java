/*
 * Describes one custom packet: its id, its direction, and writer and reader functions. From these
 * the constructor builds a class_9154 payload type and a class_9139 stream codec. The codec wraps
 * and unwraps values in ClutterNoMorePayload and routes encoding and decoding through write and
 * read on this object. The serverbound factory takes a server handler. The clientbound factory
 * passes null for it, so such types handle nothing until setClientHandler supplies a consumer.
 */
package dev.zalvenex.clutternomore.network;

import dev.zalvenex.clutternomore.ClutterNoMore;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

public final class PacketType<T> {
    private final class_2960 id;
    private final Class<T> type;
    /**
     * Only stored and returned by isServerbound; nothing in this class branches on it.
     */
    private final boolean serverbound;
    private final BiConsumer<class_2540, T> writer;
    private final Function<class_2540, T> reader;
    private final class_8710.class_9154<ClutterNoMorePayload<T>> payloadType;
    private final class_9139<class_9129, ClutterNoMorePayload<T>> streamCodec;
    @Nullable
    private final BiConsumer<T, class_3222> serverHandler;
    @Nullable
    private Consumer<T> clientHandler;

    private PacketType(
            String name,
            Class<T> type,
            boolean serverbound,
            BiConsumer<class_2540, T> writer,
            Function<class_2540, T> reader,
            @Nullable BiConsumer<T, class_3222> serverHandler
    ) {
        this.id = ClutterNoMore.id(name);
        this.type = type;
        this.serverbound = serverbound;
        this.writer = writer;
        this.reader = reader;
        this.serverHandler = serverHandler;
        // Built from id, so id has to be assigned before this line.
        this.payloadType = new class_8710.class_9154<>(id);
        // The encoder unwraps payload.value() before writing, and the decoder wraps what read
        // returns. Both call this object's write and read when invoked, so they use the writer and
        // reader assigned above.
        this.streamCodec = class_9139.method_56437(
                (buffer, payload) -> write(buffer, payload.value()),
                buffer -> wrap(read(buffer))
        );
    }

    public static <T> PacketType<T> serverbound(
            String name,
            Class<T> type,
            BiConsumer<class_2540, T> writer,
            Function<class_2540, T> reader,
            BiConsumer<T, class_3222> handler
    ) {
        return new PacketType<>(name, type, true, writer, reader, handler);
    }

    public static <T> PacketType<T> clientbound(
            String name,
            Class<T> type,
            BiConsumer<class_2540, T> writer,
            Function<class_2540, T> reader
    ) {
        return new PacketType<>(name, type, false, writer, reader, null);
    }

    public class_2960 getId() {
        return id;
    }

    public Class<T> getType() {
        return type;
    }

    public boolean isServerbound() {
        return serverbound;
    }

    public class_8710.class_9154<ClutterNoMorePayload<T>> getPayloadType() {
        return payloadType;
    }

    public class_9139<class_9129, ClutterNoMorePayload<T>> getStreamCodec() {
        return streamCodec;
    }

    public ClutterNoMorePayload<T> wrap(T value) {
        return new ClutterNoMorePayload<>(this, value);
    }

    public void setClientHandler(Consumer<T> handler) {
        this.clientHandler = handler;
    }

    public void write(class_2540 buffer, T value) {
        writer.accept(buffer, value);
    }

    public T read(class_2540 buffer) {
        return reader.apply(buffer);
    }

    /**
     * A no-op for clientbound types, because their serverHandler is null.
     */
    public void handleOnServer(T packet, class_3222 player) {
        if (serverHandler != null) serverHandler.accept(packet, player);
    }

    public void handleOnClient(T packet) {
        if (clientHandler != null) clientHandler.accept(packet);
    }
}
