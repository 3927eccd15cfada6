// Stand-in for Fabric Loader's Mixin service: hands Mixin the game's classes and their untransformed bytes.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public final class MixinServiceKnot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
	static IConsumer<Phase> phaseConsumer;

	@Override public String getName() { return "Knot"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return this; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("knot"); }
	@Override public InputStream getResourceAsStream(String name) { return Knot.loader().getResourceAsStream(name); }
	/**
	 * Logs go to Mixin's console adapter rather than to Fabric Loader's own log.
	 */
	@Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	@Override
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	IMixinTransformerFactory transformerFactory() {
		return getInternal(IMixinTransformerFactory.class);
	}

	@Override public URL[] getClassPath() { return Knot.loader().getURLs(); }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Knot.loader().loadClass(name); }
	@Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Knot.loader()); }
	@Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, MixinServiceKnot.class.getClassLoader()); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// runTransformers is ignored, so the bytes are always the untransformed class-path ones,
		// where Fabric Loader runs its other transformers first when asked.
		try (InputStream in = Knot.loader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}

	@Override public void registerInvalidClass(String name) {}
	@Override public boolean isClassLoaded(String name) { return Knot.loader().isClassLoaded(name); }
	@Override public String getClassRestrictions(String name) { return ""; }

	/** Mixin's global properties: a map. */
	public static final class Properties implements IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {}
		private final Map<IPropertyKey, Object> values = new HashMap<>();

		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
		@SuppressWarnings("unchecked") @Override public synchronized <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
		@Override public synchronized void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
		@SuppressWarnings("unchecked") @Override public synchronized <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key, def); }
		@Override public synchronized String getPropertyString(IPropertyKey key, String def) { Object v = values.get(key); return v != null ? v.toString() : def; }
	}
}
