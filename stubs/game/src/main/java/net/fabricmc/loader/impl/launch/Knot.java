// Stand-in for Fabric Loader's Knot launcher: sets Mixin up and starts the game through a transforming class loader.
package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.ext.Extensions;
import org.spongepowered.asm.mixin.transformer.ext.IExtension;
import org.spongepowered.asm.mixin.transformer.ext.ITargetClassContext;
import org.spongepowered.asm.service.MixinService;

public final class Knot {
	private static final Map<String, List<String>> APPLIED = new ConcurrentHashMap<>();
	private static KnotClassLoader loader;

	private Knot() {}

	public static void main(String[] args) throws Throwable {
		String gameDir = "run";
		for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = args[i + 1];
		System.setProperty("fabric.gameDir", gameDir);
		ClassLoader game = createLoader();
		Thread.currentThread().setContextClassLoader(game);
		try {
			Class.forName("net.minecraft.client.main.Main", true, game).getMethod("main", String[].class).invoke(null, (Object) args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** The game's class loader; sets Mixin up with every mod's mixin configs on the first call. */
	public static synchronized ClassLoader createLoader() {
		if (loader != null) return loader;
		loader = new KnotClassLoader(Knot.class.getClassLoader());
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (String config : mixinConfigs()) Mixins.addConfiguration(config);
		MixinServiceKnot.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((MixinServiceKnot) MixinService.getService()).transformerFactory().createTransformer();
		((Extensions) transformer.getExtensions()).add(new Recorder());
		MixinExtrasBootstrap.init();
		loader.transformer = transformer;
		return loader;
	}

	static KnotClassLoader loader() {
		return loader;
	}

	/** Mixin's audit: loads every mixin target that is not loaded yet, so each mixin applies (or fails) now. */
	public static void audit() {
		MixinEnvironment.getCurrentEnvironment().audit();
	}

	/** Target class name to the names of the mixins applied to it, so far. */
	public static Map<String, List<String>> appliedMixins() {
		return new TreeMap<>(APPLIED);
	}

	// The mods' configs, read by the loader stand-in inside the game loader (before the transformer exists).
	@SuppressWarnings("unchecked")
	private static List<String> mixinConfigs() {
		try {
			return (List<String>) Class.forName("net.fabricmc.loader.impl.FabricLoaderImpl", true, loader).getMethod("mixinConfigs").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final class Recorder implements IExtension {
		@Override public boolean checkActive(MixinEnvironment environment) { return true; }
		@Override public void preApply(ITargetClassContext context) {}
		@Override public void export(MixinEnvironment env, String name, boolean force, ClassNode node) {}

		// The target's mixins sit in TargetClassContext's private field: ClassInfo.getAppliedMixins() (and so
		// Mixins.getMixinsForClass) is filled on each mixin's own ClassInfo, not on its target's.
		@Override
		@SuppressWarnings("unchecked")
		public void postApply(ITargetClassContext context) {
			try {
				Field mixins = context.getClass().getDeclaredField("mixins");
				mixins.setAccessible(true);
				APPLIED.put(context.getClassInfo().getClassName(), ((Collection<IMixinInfo>) mixins.get(context)).stream().map(IMixinInfo::getClassName).toList());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
