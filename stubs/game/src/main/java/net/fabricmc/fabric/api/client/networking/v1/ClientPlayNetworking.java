// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.networking.Payloads;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		Payloads.S2C.receiver(type.comp_2242(), (payload, client) -> handler.receive((T) payload, new Context((class_310) client)));
		// Always true in this stub; Fabric API returns false when the type already has a global
		// receiver.
		return true;
	}

	/** Delivers to the integrated server, as sent by the local player. */
	public static void send(class_8710 payload) {
		class_310 client = class_310.method_1551();
		Payloads.C2S.deliver(payload, new ServerPlayNetworking.Context(client.serverPlayer()));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
