// Stand-in for Minecraft 1.21.1's DirectoryResourcePack (class_3259): a pack over a folder or a jar's root.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

public class class_3259 implements class_3262 {
	private final String id;
	private final Path field_40001;

	public class_3259(String id, Path root) {
		this.id = id;
		this.field_40001 = root;
	}

	private Path path(class_3264 type, String namespace, String path) {
		return field_40001.resolve(type.method_14413()).resolve(namespace).resolve(path);
	}

	@Nullable
	@Override
	public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
		Path file = path(type, id.method_12836(), id.method_12832());
		return Files.isRegularFile(file) ? class_7367.create(file) : null;
	}

	@Override
	public void method_14408(class_3264 type, String namespace, String prefix, class_3262.class_7664 consumer) {
		Path base = path(type, namespace, "");
		if (!Files.isDirectory(base.resolve(prefix))) return;
		try (Stream<Path> files = Files.walk(base.resolve(prefix))) {
			// A file whose path is not a valid identifier makes this throw, where Minecraft's pack
			// logs that file and skips it.
			files.filter(Files::isRegularFile).sorted().forEach(file ->
					consumer.accept(class_2960.method_60655(namespace, base.relativize(file).toString().replace('\\', '/')), class_7367.create(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public Set<String> method_14406(class_3264 type) {
		Set<String> namespaces = new TreeSet<>();
		Path base = field_40001.resolve(type.method_14413());
		if (Files.isDirectory(base)) {
			try (Stream<Path> dirs = Files.list(base)) {
				// Takes every folder as a namespace; Minecraft's pack warns about and skips folder
				// names that an identifier would refuse.
				dirs.filter(Files::isDirectory).forEach(dir -> namespaces.add(dir.getFileName().toString().replace("/", "")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return namespaces;
	}

	@Override
	public String method_14409() { return id; }

	@Override
	public void close() { }

	@Override
	public String toString() { return id; }
}
