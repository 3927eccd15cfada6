/*
 * Decides whether each mixin is applied by reading its annotations from bytecode, without loading
 * the class. onLoad records the mixin package and caches the mod id set from findModIds, so it has
 * to run before shouldApplyMixin. Subclasses supply the mod ids and the development flag. A mixin
 * outside the recorded package, one that cannot be read, or one without runtime-visible
 * annotations is always applied. Otherwise every IfDevEnvironment, IfModPresent and
 * IfModPresent.List condition on it must hold.
 */
package dev.zalvenex.clutternomore.platform.condition;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.service.MixinService;

/// Filters mixins by their condition annotations.
public abstract class ConditionalMixinPlugin implements IMixinConfigPlugin {
    private static final Logger LOGGER = LoggerFactory.getLogger("ClutterNoMore Mixin Plugin");
    /**
     * These descriptors match the form ASM stores in AnnotationNode.desc, so conditions are
     * compared as strings without loading the annotation classes.
     */
    private static final String MOD_PRESENT = Type.getDescriptor(IfModPresent.class);
    private static final String MOD_PRESENT_LIST = Type.getDescriptor(IfModPresent.List.class);
    private static final String DEV_ENVIRONMENT = Type.getDescriptor(IfDevEnvironment.class);

    /**
     * Empty until onLoad runs; before then every IfModPresent check fails.
     */
    private Set<String> modIds = Set.of();
    /**
     * Null until onLoad; while it is null, the package filter below is skipped and every mixin is
     * evaluated.
     */
    @Nullable
    private String mixinPackage;

    protected abstract Set<String> findModIds();

    protected abstract boolean isDevelopmentEnvironment();

    @Override
    public void onLoad(String mixinPackage) {
        this.mixinPackage = mixinPackage;
        modIds = findModIds();
    }

    @Nullable
    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        if(mixinPackage != null && !mixinClassName.startsWith(mixinPackage)) {
            return true;
        }

        try {
            ClassNode mixin = MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName);
            return evaluate(mixin, mixinClassName);
        } catch(ClassNotFoundException | IOException exception) {
            // An unreadable mixin is applied rather than dropped.
            LOGGER.warn("Could not load mixin class for condition evaluation: {}", mixinClassName);
            return true;
        }
    }

    private boolean evaluate(ClassNode mixin, String mixinClassName) {
        if(mixin.visibleAnnotations == null) {
            return true;
        }

        // The first failing condition returns false, so the order of annotations only changes
        // which skip is logged.
        for(AnnotationNode annotation : mixin.visibleAnnotations) {
            if(annotation.desc.equals(DEV_ENVIRONMENT) && !isDevelopmentEnvironment()) {
                LOGGER.debug("Skipping dev-only mixin: {}", mixinClassName);
                return false;
            }

            if(annotation.desc.equals(MOD_PRESENT) && !isPresent(annotation, mixinClassName)) {
                return false;
            }

            // The container annotation holds repeated IfModPresent entries in its value array.
            // Each entry must name a loaded mod. A missing array counts as an empty list and
            // passes.
            if(annotation.desc.equals(MOD_PRESENT_LIST)) {
                for(AnnotationNode inner : value(annotation, List.<AnnotationNode>of())) {
                    if(!isPresent(inner, mixinClassName)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private boolean isPresent(AnnotationNode annotation, String mixinClassName) {
        String modId = value(annotation, "");
        // A missing or empty value throws an exception, which shouldApplyMixin does not catch,
        // instead of just skipping the mixin.
        if(modId.isEmpty()) {
            throw new IllegalArgumentException("modid must not be empty");
        }
        if(modIds.contains(modId)) {
            return true;
        }

        LOGGER.debug("Skipping mixin {}; mod '{}' is not present", mixinClassName, modId);
        return false;
    }

    /**
     * ASM stores annotation values as a flat list alternating name and value, hence the step of
     * two. For example, ["value", "foo"] yields "foo". The cast is unchecked, so the fallback's
     * type must match the stored type.
     */
    private static <T> T value(AnnotationNode annotation, T fallback) {
        if(annotation.values == null) {
            return fallback;
        }

        for(int i = 0; i < annotation.values.size(); i += 2) {
            if("value".equals(annotation.values.get(i))) {
                return (T) annotation.values.get(i + 1);
            }
        }

        return fallback;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Nullable
    @Override
    public List<String> getMixins() {
        // Null means this plugin contributes no mixins beyond those listed in the config.
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
