// Stand-in for Fabric Loader's FabricLoaderImpl: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
	private List<Mod> mods;

	record Mod(String id, Path root, JsonObject json) implements ModContainer, ModMetadata {
		public ModMetadata getMetadata() { return this; }
		public List<Path> getRootPaths() { return List.of(root); }
		public String getId() { return id; }
	}

	/** Class-path mods in class-path order, then the stand-in mods under stubs/mods/ that system property stubs.mods allows. */
	synchronized List<Mod> mods() {
		if (mods != null) return mods;
		List<Mod> found = new ArrayList<>();
		String only = System.getProperty("stubs.mods");
		List<String> allowed = only == null ? null : List.of(only.split(","));
		try {
			ClassLoader loader = FabricLoaderImpl.class.getClassLoader();
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) found.add(read(path(url)));
			for (URL url : Collections.list(loader.getResources("stubs/mods"))) {
				try (Stream<Path> dirs = Files.list(path(url))) {
					for (Path dir : dirs.sorted().toList()) {
						Path json = dir.resolve("fabric.mod.json");
						if (Files.exists(json) && (allowed == null || allowed.contains(dir.getFileName().toString()))) found.add(read(json));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods = List.copyOf(found);
	}

	private static Mod read(Path json) throws IOException {
		JsonObject o = JsonParser.parseString(Files.readString(json)).getAsJsonObject();
		// Only the id is read, with none of Fabric Loader's version or dependency checks.
		return new Mod(o.get("id").getAsString(), json.getParent(), o);
	}

	/** A class-path resource as a Path; a jar is opened as a zip file system. */
	private static Path path(URL url) throws IOException {
		try {
			URI uri = url.toURI();
			try {
				return Path.of(uri);
			} catch (FileSystemNotFoundException e) {
				FileSystems.newFileSystem(uri, Map.of());
				return Path.of(uri);
			}
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}

	/** The mixin configs of every mod, for the launcher. */
	public static List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		for (Mod mod : INSTANCE.mods()) {
			JsonArray array = mod.json.getAsJsonArray("mixins");
			if (array != null) for (JsonElement e : array) configs.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
		}
		return configs;
	}

	@Override
	public boolean isModLoaded(String id) {
		// Built-in ids such as minecraft or java, which Fabric Loader provides, count only if some
		// fabric.mod.json names them.
		return mods().stream().anyMatch(m -> m.id.equals(id));
	}

	@Override
	public EnvType getEnvironmentType() {
		// Always CLIENT here; Fabric Loader reports the side actually running.
		return EnvType.CLIENT;
	}

	@Override
	public Path getGameDir() {
		return Path.of(System.getProperty("fabric.gameDir", "run")).toAbsolutePath();
	}

	@Override
	public Path getConfigDir() {
		try {
			return Files.createDirectories(getGameDir().resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public boolean isDevelopmentEnvironment() {
		return Boolean.getBoolean("fabric.development");
	}

	@Override
	public Collection<ModContainer> getAllMods() {
		return Collections.unmodifiableCollection(mods());
	}

	@Override
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (Mod mod : mods()) {
			JsonObject all = mod.json.getAsJsonObject("entrypoints");
			JsonArray names = all == null ? null : all.getAsJsonArray(key);
			if (names == null) continue;
			for (JsonElement e : names) {
				String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
				try {
					// Only a no-arg constructor is called, and each call makes new instances;
					// Fabric Loader also accepts Class::member values and keeps its instances.
					entrypoints.add(type.cast(Class.forName(name, true, FabricLoaderImpl.class.getClassLoader()).getDeclaredConstructor().newInstance()));
				} catch (ReflectiveOperationException ex) {
					throw new IllegalStateException("entrypoint " + name + " of mod " + mod.id, ex);
				}
			}
		}
		return entrypoints;
	}
}
