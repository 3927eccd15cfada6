// Stand-in for Minecraft 1.21.1's DataWriter (class_7403).
package net.minecraft;

import com.google.common.hash.HashCode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

@FunctionalInterface
public interface class_7403 {
	/** Writes every file, creating its folders. */
	class_7403 field_39439 = (path, data, hashCode) -> {
		Files.createDirectories(path.getParent());
		Files.write(path, data);
	};

	void method_43346(Path path, byte[] data, HashCode hashCode) throws IOException;
}
