// Stand-in for Minecraft 1.21.1's OptionListWidget (class_353): the option widgets of an options screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_353 {
	public final List<class_339> widgets = new ArrayList<>();

	public class_353(class_310 client, int width, class_4667 screen) { }

	public void method_58227(List<class_339> widgets) { this.widgets.addAll(widgets); }
}
