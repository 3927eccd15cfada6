/*
 * Registers three blocks, each with a block item of the same id, in the testmod namespace. The
 * glass slab and glass stairs use glass settings and return an empty shape from method_26159,
 * while the grass slab uses plain defaults. On the client, only the glass slab goes into the
 * render layer from method_23583.
 */
package dev.zalvenex.clutternomore.testmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Another mod, as a player would install one: a glass-like slab and stairs, and a tinted slab.
 */
public final class TestMod implements ModInitializer, ClientModInitializer {
    @Override
    public void onInitialize() {
        // The slab and stairs share one settings object, with method_22488 applied on top of the
        // defaults.
        class_4970.class_2251 glass = class_4970.class_2251.method_9637().method_22488();
        class_2482 slab = register("glass_slab", new class_2482(glass) {
            @Override
            protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
                return class_259.method_1073();
            }
        });
        // The stairs are built on the slab's default state, which is why register returns the
        // block it was given.
        register("glass_stairs", new class_2510(slab.method_9564(), glass) {
            @Override
            protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
                return class_259.method_1073();
            }
        });
        register("grass_slab", new class_2482(class_4970.class_2251.method_9637()));
    }

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(class_7923.field_41175.method_10223(class_2960.method_60655("testmod", "glass_slab")), class_1921.method_23583());
    }

    private static <T extends class_2248> T register(String path, T block) {
        // The block is registered before its item under the same testmod id, so the new class_1747
        // wraps an already registered block.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("testmod", path), block);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("testmod", path), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
