// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.Payloads;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		Payloads.C2S.receiver(type.comp_2242(), (payload, context) -> handler.receive((T) payload, (Context) context));
		return true;
	}

	/** Delivers to the client of this game, whose player it is. */
	public static void send(class_3222 player, class_8710 payload) {
		// player is ignored here, unlike Fabric API, which sends the payload to that player's
		// connection.
		Payloads.S2C.deliver(payload, class_310.method_1551());
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {
	}
}
