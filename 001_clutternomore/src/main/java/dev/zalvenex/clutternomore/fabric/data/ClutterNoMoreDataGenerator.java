/*
 * Registers the mod's data generation by creating one pack on the generator and adding
 * VanillaRecipeProvider to it, so its recipes are built when the generator runs.
 */
package dev.zalvenex.clutternomore.fabric.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class ClutterNoMoreDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(VanillaRecipeProvider::new);
    }
}
