// Stand-in for Fabric API's networking: payloads go between the client and the integrated server in-process, through their codecs.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class Payloads {
	public static final Payloads C2S = new Payloads(), S2C = new Payloads();
	private final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new HashMap<>();
	private final Map<class_2960, BiConsumer<class_8710, Object>> receivers = new HashMap<>();

	public void codec(class_2960 id, class_9139<? super class_9129, ?> codec) {
		if (codecs.putIfAbsent(id, codec) != null) throw new IllegalArgumentException("Packet type " + id + " is already registered");
	}

	public void receiver(class_2960 id, BiConsumer<class_8710, Object> receiver) { receivers.put(id, receiver); }

	/** Encodes the payload, decodes it on the other side and hands it to that side's receiver. */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> void deliver(T payload, Object context) {
		class_2960 id = payload.method_56479().comp_2242();
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(id);
		if (codec == null) throw new IllegalStateException("Unregistered packet type " + id);
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		T received = codec.decode(new class_9129(buf));
		BiConsumer<class_8710, Object> receiver = receivers.get(id);
		if (receiver != null) receiver.accept(received, context);
	}
}
