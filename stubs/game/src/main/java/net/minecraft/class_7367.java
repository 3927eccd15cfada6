// Stand-in for Minecraft 1.21.1's InputSupplier (class_7367).
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

@FunctionalInterface
public interface class_7367<T> {
	T get() throws IOException;

	static class_7367<java.io.InputStream> create(Path path) {
		return () -> Files.newInputStream(path);
	}
}
