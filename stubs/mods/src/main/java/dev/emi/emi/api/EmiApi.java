// Stand-in for EMI's EmiApi.
package dev.emi.emi.api;

import dev.emi.emi.api.stack.EmiStackInteraction;
import dev.emi.emi.platform.fabric.EmiClientFabric;

public final class EmiApi {
	/** The stack under the pointer in EMI's panels; standard slots are not looked at here. */
	public static EmiStackInteraction getHoveredStack(boolean includeStandard) {
		return new EmiStackInteraction(EmiClientFabric.hovered);
	}
}
