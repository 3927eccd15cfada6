package dev.zalvenex.clutternomore.mixin.resource;

import dev.zalvenex.clutternomore.data.RuntimePack;

import java.util.List;

import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_6861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_6861.class)
public class MultiPackResourceManagerMixin {
    /**
     * Every resource manager is built over the pack list with the runtime layer attached. Static,
     * because it runs before the super constructor call.
     */
    @ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static List<class_3262> cnm$attachRuntimePack(List<class_3262> packs, class_3264 type) {
        return RuntimePack.attach(type, packs);
    }
}
