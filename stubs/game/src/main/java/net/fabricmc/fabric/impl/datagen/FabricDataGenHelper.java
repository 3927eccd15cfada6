// Stand-in for Fabric API's data generation run: every fabric-datagen entrypoint fills one generator, which then runs.
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7225;

public final class FabricDataGenHelper {
	public static void runDatagen() {
		String dir = Objects.requireNonNull(System.getProperty("fabric-api.datagen.output-dir"), "fabric-api.datagen.output-dir must be set");
		// All entrypoints share one generator over a static lookup; Fabric API makes one per mod.
		FabricDataGenerator generator = new FabricDataGenerator(Path.of(dir).toAbsolutePath(), CompletableFuture.completedFuture(class_7225.class_7874.STATIC));
		for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) entrypoint.onInitializeDataGenerator(generator);
		generator.run();
	}
}
