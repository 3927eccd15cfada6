// Stand-in for JEI's ItemStackBatchRenderer: draws the stacks it holds in one pass.
package mezz.jei.library.render.batch;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_918;

public class ItemStackBatchRenderer {
	private record Element(class_1799 stack, int x, int y) { }

	private final List<Element> elements = new ArrayList<>();
	private final class_918 itemRenderer = new class_918();

	public void add(class_1799 stack, int x, int y) { elements.add(new Element(stack, x, y)); }

	/** Models are not baked in the stand-in, so none is passed on. */
	public void render(class_332 graphics) {
		for (Element e : elements) renderItem(graphics, itemRenderer, null, e.stack, e.x, e.y);
	}

	private void renderItem(class_332 graphics, class_918 itemRenderer, class_1087 model, class_1799 stack, int x, int y) {
		graphics.method_51427(stack, x, y);
	}
}
