// Stand-in for Minecraft 1.21.1's ResourceManager (class_3300).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public interface class_3300 extends class_5912 {
	Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);

	Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowedPathPredicate);

	List<class_3298> method_14489(class_2960 id);
}
