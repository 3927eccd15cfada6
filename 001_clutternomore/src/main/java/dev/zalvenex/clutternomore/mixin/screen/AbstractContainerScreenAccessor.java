/*
 * Mixin accessor that gives read access to field_2787 on class_465, returned as a class_1735 that
 * may be null.
 */
package dev.zalvenex.clutternomore.mixin.screen;

import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("field_2787")
    @Nullable
    class_1735 cnm$getHoveredSlot();
}
