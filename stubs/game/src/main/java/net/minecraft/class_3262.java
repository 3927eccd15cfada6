// Stand-in for Minecraft 1.21.1's ResourcePack (class_3262).
package net.minecraft;

import java.io.InputStream;
import java.util.Set;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.Nullable;

public interface class_3262 extends AutoCloseable {
	@Nullable
	class_7367<InputStream> method_14405(class_3264 type, class_2960 id);

	void method_14408(class_3264 type, String namespace, String prefix, class_7664 consumer);

	Set<String> method_14406(class_3264 type);

	String method_14409();

	@Override
	void close();

	interface class_7664 extends BiConsumer<class_2960, class_7367<InputStream>> {
	}
}
