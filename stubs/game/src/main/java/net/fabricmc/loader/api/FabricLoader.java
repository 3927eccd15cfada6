// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return FabricLoaderImpl.INSTANCE;
	}

	boolean isModLoaded(String id);

	EnvType getEnvironmentType();

	Path getGameDir();

	Path getConfigDir();

	boolean isDevelopmentEnvironment();

	Collection<ModContainer> getAllMods();

	<T> List<T> getEntrypoints(String key, Class<T> type);
}
