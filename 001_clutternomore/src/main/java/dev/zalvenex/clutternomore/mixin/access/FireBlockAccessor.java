/*
 * Mixin invoker interface that lets other code read the burn and ignite odds of a block state and
 * register a block as flammable.
 */
package dev.zalvenex.clutternomore.mixin.access;

import net.minecraft.class_2248;
import net.minecraft.class_2358;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the fire block's odds, which it keeps private.
 */
@Mixin(class_2358.class)
public interface FireBlockAccessor {
    @Invoker("method_10190")
    int cnm$getBurnOdds(class_2680 state);

    @Invoker("method_10191")
    int cnm$getIgniteOdds(class_2680 state);

    /**
     * The arguments run ignite odds, then burn odds, which is the reverse of the order of the
     * getters above.
     */
    @Invoker("method_10189")
    void cnm$setFlammable(class_2248 block, int igniteOdds, int burnOdds);
}
