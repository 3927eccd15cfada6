// Stand-in for Minecraft 1.21.1's DefaultResourcePack (class_3268): the vanilla assets and data shipped with the stand-in.
package net.minecraft;

import java.net.URI;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Map;

public class class_3268 extends class_3259 {
	public class_3268() {
		super("vanilla", root());
	}

	/** The folder or jar that holds the data/.mcassetsroot marker. */
	private static Path root() {
		try {
			URI marker = class_3268.class.getResource("/data/.mcassetsroot").toURI();
			if (!marker.getScheme().equals("jar")) return Path.of(marker).getParent().getParent();
			try {
				return FileSystems.getFileSystem(marker).getPath("/");
			} catch (FileSystemNotFoundException e) {
				return FileSystems.newFileSystem(marker, Map.of()).getPath("/");
			}
		} catch (Exception e) {
			throw new IllegalStateException("Vanilla pack not found", e);
		}
	}
}
