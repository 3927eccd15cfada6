// Stand-in for Fabric Loader's KnotClassLoader: child-first over the class path, game classes passed through Mixin.
package net.fabricmc.loader.impl.launch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClassLoader extends URLClassLoader {
	private static final List<String> PARENT = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
			"com.llamalad7.mixinextras.", "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.",
			"org.apiguardian.", "net.fabricmc.loader.impl.launch.");
	volatile IMixinTransformer transformer;

	static {
		registerAsParallelCapable();
	}

	KnotClassLoader(ClassLoader parent) {
		super("knot", Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
				.filter(s -> !s.isEmpty()).map(KnotClassLoader::url).toArray(URL[]::new), parent);
	}

	private static URL url(String entry) {
		try {
			return Path.of(entry).toAbsolutePath().toUri().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(entry, e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (PARENT.stream().anyMatch(name::startsWith)) return getParent().loadClass(name);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				URL url = findResource(name.replace('.', '/') + ".class");
				if (url == null) return getParent().loadClass(name);
				byte[] bytes;
				try (InputStream in = url.openStream()) {
					bytes = in.readAllBytes();
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
				// Only Mixin transforms bytes here; Fabric Loader's loader also applies access
				// wideners and strips members of the other environment.
				if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}

	boolean isClassLoaded(String name) {
		synchronized (getClassLoadingLock(name)) {
			return findLoadedClass(name) != null;
		}
	}

	@Override
	public URL getResource(String name) {
		URL url = findResource(name);
		return url != null ? url : getParent().getResource(name);
	}

	@Override
	public Enumeration<URL> getResources(String name) throws IOException {
		Map<String, URL> urls = new LinkedHashMap<>();
		for (URL url : Collections.list(findResources(name))) urls.putIfAbsent(url.toString(), url);
		for (URL url : Collections.list(getParent().getResources(name))) urls.putIfAbsent(url.toString(), url);
		return Collections.enumeration(urls.values());
	}
}
