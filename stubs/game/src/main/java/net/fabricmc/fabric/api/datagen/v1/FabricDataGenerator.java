// Stand-in for Fabric API's FabricDataGenerator: packs of providers writing under one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public final class FabricDataGenerator {
	private final Path output;
	private final CompletableFuture<class_7225.class_7874> registries;
	private final List<class_2405> providers = new ArrayList<>();

	public FabricDataGenerator(Path output, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.registries = registries;
	}

	public Pack createPack() { return new Pack(); }

	/** Runs every added provider, in order, and waits for all of them. */
	public void run() {
		CompletableFuture.allOf(providers.stream().map(p -> p.method_10319(class_7403.field_39439)).toArray(CompletableFuture[]::new)).join();
	}

	public final class Pack {
		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			// Each provider gets an output built from the path alone; Fabric API's
			// FabricDataOutput also carries the mod container and strict-validation flag.
			T provider = factory.create(new FabricDataOutput(output), registries);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
