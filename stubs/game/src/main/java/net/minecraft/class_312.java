// Stand-in for Minecraft 1.21.1's Mouse (class_312): buttons and scrolling go to the open screen, else scroll the hotbar.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;

public class class_312 {
	private final class_310 field_1779;
	private double field_1795, field_1794;

	public class_312(class_310 client) { this.field_1779 = client; }

	public void method_1600(long window, double x, double y) {
		this.field_1795 = x;
		this.field_1794 = y;
	}

	public void method_1601(long window, int button, int action, int mods) {
		class_437 screen = field_1779.field_1755;
		if (screen == null) return;
		if (action == 1) {
			// Fabric's allow and before click events are skipped in this stub; only the after
			// event fires.
			screen.method_25402(field_1795, field_1794, button);
			ScreenMouseEvents.afterMouseClick(screen).invoker().afterMouseClick(screen, field_1795, field_1794, button);
		} else {
			screen.method_25406(field_1795, field_1794, button);
			ScreenMouseEvents.afterMouseRelease(screen).invoker().afterMouseRelease(screen, field_1795, field_1794, button);
		}
	}

	public void method_1598(long window, double horizontal, double vertical) {
		class_437 screen = field_1779.field_1755;
		if (screen != null) {
			// Fabric's before and after scroll events never fire here, unlike in the real client.
			if (ScreenMouseEvents.allowMouseScroll(screen).invoker().allowMouseScroll(screen, field_1795, field_1794, horizontal, vertical)) {
				screen.method_25401(field_1795, field_1794, horizontal, vertical);
			}
		} else if (field_1779.field_1724 != null) {
			field_1779.field_1724.method_31548().method_7373(vertical);
		}
	}
}
