// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.Payloads;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>(Payloads.C2S), S2C = new PayloadTypeRegistry<>(Payloads.S2C);
	private final Payloads payloads;

	private PayloadTypeRegistry(Payloads payloads) { this.payloads = payloads; }

	public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }

	public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }

	/**
	 * Returns nothing in this stub; Fabric API's register returns the registered type and codec.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
		payloads.codec(id.comp_2242(), codec);
	}
}
