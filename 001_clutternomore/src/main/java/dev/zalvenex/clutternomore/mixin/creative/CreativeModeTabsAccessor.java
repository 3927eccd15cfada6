package dev.zalvenex.clutternomore.mixin.creative;

import net.minecraft.class_1761;
import net.minecraft.class_7706;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Lets the cached creative tab display parameters be replaced or cleared.
 */
@Mixin(class_7706.class)
public interface CreativeModeTabsAccessor {
    /**
     * Accepts null, which clears the cached parameters.
     */
    @Accessor("field_42466")
    static void cnm$setCachedParameters(@Nullable class_1761.class_8128 parameters) {
        // Mixin replaces this body, so reaching it means the accessor was not applied.
        throw new AssertionError();
    }
}
