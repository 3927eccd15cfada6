package dev.zalvenex.clutternomore;

import dev.zalvenex.clutternomore.data.RuntimeResources;
import dev.zalvenex.clutternomore.platform.Services;

import java.nio.file.Path;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Constants and ids shared by every loader.
 */
public final class ClutterNoMore {
    public static final String MOD_ID = "clutternomore";
    public static final Logger LOGGER = LoggerFactory.getLogger("ClutterNoMore");
    /**
     * Read once, as soon as any class reads it, so shape registration during bootstrap already sees it.
     */
    public static final ClutterNoMoreConfig.Startup STARTUP_CONFIG = ClutterNoMoreConfig.Startup.load();
    /**
     * The runtime layer of generated data and assets.
     */
    public static final RuntimeResources RESOURCES = new RuntimeResources();
    /**
     * Generated server data is written here while runtimeDataGeneration is on.
     */
    public static final Path RUNTIME_PACK = Services.PLATFORM.getGameDirectory().resolve(MOD_ID + "_runtime_pack");

    private ClutterNoMore() {
    }

    public static void init() {
        LOGGER.info("Loading on {}", Services.PLATFORM.getName());
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    public static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    /**
     * An id with or without a namespace; without one it is in "minecraft".
     */
    public static class_2960 parse(String id) {
        return class_2960.method_60654(id);
    }
}
