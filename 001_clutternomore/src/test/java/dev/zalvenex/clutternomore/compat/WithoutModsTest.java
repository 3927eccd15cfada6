/*
 * Boots the game with an empty stubs.mods list and checks that the applied mixins include
 * ShapeRecipeBuilderMixin but none from a .compat. package.
 */
package dev.zalvenex.clutternomore.compat;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalvenex.clutternomore.InGame;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
@InGame.Setup(properties = {"stubs.mods=", "fabric.development=true"})
class WithoutModsTest {
    @Test
    void onlyTheDevelopmentMixinApplies() {
        String applied = CompatTest.applied();
        assertTrue(applied.contains("ShapedRecipeBuilderMixin") && !applied.contains(".compat."), applied);
    }
}
