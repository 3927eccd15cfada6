/*
 * Generates shaped crafting recipes and controls where their files land. method_10419 gives build
 * a builder factory and a save callback, and build creates two single recipes plus one four-output
 * recipe per chiseledPairs entry. getRecipeIdentifier gives every recipe id the minecraft
 * namespace. method_56888 wraps the output so that each written file passes through relocate,
 * which decides where it goes or whether it is written at all.
 */
package dev.zalvenex.clutternomore.fabric.data;

import com.google.common.hash.HashCode;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.recipe.RecipeFixes;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public final class VanillaRecipeProvider extends FabricRecipeProvider {
    public VanillaRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    /**
     * Each builder goes to save once its pattern rows and symbol bindings are set. In the first
     * recipe, '#' and 'T' both take tag arguments; the second recipe binds 'P' to a single item.
     */
    private static void build(ShapedFactory factory, Consumer<class_2447> save) {
        save.accept(factory.shaped(class_7800.field_40635, class_1802.field_16307, 1)
            .method_10439("#T#")
            .method_10439("# #")
            .method_10439("###")
            .method_10433('#', class_3489.field_15537)
            .method_10433('T', class_3489.field_15550));
        save.accept(factory.shaped(class_7800.field_40634, class_1802.field_40215, 1)
            .method_10433('#', class_3489.field_15537)
            .method_10434('P', class_1802.field_8407)
            .method_10439("###")
            .method_10439("PPP")
            .method_10439("###"));

        for (class_1935[] entry : chiseledPairs()) {
            // The diamond pattern fills four cells with entry[1] and yields 4 of entry[0], so each
            // output item costs one ingredient.
            save.accept(factory.shaped(class_7800.field_40634, entry[0], 4)
                .method_10434('#', entry[1])
                .method_10439(" # ")
                .method_10439("# #")
                .method_10439(" # "));
        }
    }

    /**
     * Builds a new list on each call. Each of the 17 arrays holds the result at index 0 and the
     * ingredient at index 1, which is the order build reads them in.
     */
    private static List<class_1935[]> chiseledPairs() {
        List<class_1935[]> pairs = new ArrayList<>();
        pairs.add(new class_1935[] {class_1802.field_28861, class_1802.field_29025});
        pairs.add(new class_1935[] {class_1802.field_23829, class_1802.field_20398});
        pairs.add(new class_1935[] {class_1802.field_23836, class_1802.field_23848});
        pairs.add(new class_1935[] {class_1802.field_8084, class_1802.field_20402});
        pairs.add(new class_1935[] {class_1802.field_8822, class_1802.field_20408});
        pairs.add(new class_1935[] {class_1802.field_8552, class_1802.field_20384});
        pairs.add(new class_1935[] {class_1802.field_8525, class_1802.field_20395});
        pairs.add(new class_1935[] {class_1802.field_46974, class_1802.field_27075});
        pairs.add(new class_1935[] {class_1802.field_46975, class_1802.field_27076});
        pairs.add(new class_1935[] {class_1802.field_46976, class_1802.field_27077});
        pairs.add(new class_1935[] {class_1802.field_46977, class_1802.field_27030});
        pairs.add(new class_1935[] {class_1802.field_46978, class_1802.field_27042});
        pairs.add(new class_1935[] {class_1802.field_46979, class_1802.field_27043});
        pairs.add(new class_1935[] {class_1802.field_46980, class_1802.field_27044});
        pairs.add(new class_1935[] {class_1802.field_46981, class_1802.field_33404});
        pairs.add(new class_1935[] {class_1802.field_47001, class_1802.field_27021});
        pairs.add(new class_1935[] {class_1802.field_47026, class_1802.field_47006});
        return pairs;
    }

    @Override
    public void method_10419(class_8790 output) {
        // The factory is the builder's own static creator, and save hands each builder to
        // method_10431 with this output, so build never touches the output directly.
        build(class_2447::method_10436, builder -> builder.method_10431(output));
    }

    @Override
    public String method_10321() {
        return "Vanilla Overrides";
    }

    @Override
    public CompletableFuture<?> method_56888(class_7403 output, class_7225.class_7874 registries) {
        // Passes the parent a lambda as its output, so every file the parent writes goes through
        // relocate, with the real output still available to it.
        return super.method_56888((path, data, hash) -> relocate(output, path, data, hash), registries);
    }

    // Drops generated advancements and moves recipes into the clutternomore/recipe_fixes folder of the data pack.
    private static void relocate(class_7403 output, Path path, byte[] data, HashCode hash) throws IOException {
        // Trace: out/data/minecraft/recipe/x.json has five names. At i=1 the loop finds data and
        // the folder is recipe, so the file goes to out/data, then MOD_ID, then DIRECTORY, then
        // minecraft/x.json. The bound i+3 < count requires a name after the folder.
        for (int i = 0; i + 3 < path.getNameCount(); i++) {
            if (path.getName(i).toString().equals("data")) {
                String folder = path.getName(i + 2).toString();
                // A data segment whose folder matches neither prefix doesn't end the scan, so
                // later segments are still checked.
                if (folder.startsWith("advancement")) {
                    return;
                }
                if (folder.startsWith("recipe")) {
                    // Keeps the path through data, then inserts the mod id and fixes directory
                    // ahead of the original namespace segment.
                    Path fixes = path.getRoot()
                                .resolve(path.subpath(0, i + 1))
                                .resolve(ClutterNoMore.MOD_ID)
                                .resolve(RecipeFixes.DIRECTORY)
                                .resolve(path.getName(i + 1).toString());
                    output.method_43346(fixes.resolve(path.subpath(i + 3, path.getNameCount()).toString()), data, hash);
                    return;
                }
            }
        }
        // Paths with no matching data segment are written unchanged.
        output.method_43346(path, data, hash);
    }

    @Override
    protected class_2960 getRecipeIdentifier(class_2960 identifier) {
        // Uses the incoming path under the minecraft namespace, built through ClutterNoMore.id.
        return ClutterNoMore.id("minecraft", identifier.method_12832());
    }

    @FunctionalInterface
    private interface ShapedFactory {
        class_2447 shaped(class_7800 category, class_1935 result, int count);
    }
}
