package dev.zalvenex.clutternomore.platform.condition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Applies a mixin only in a development environment.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IfDevEnvironment {
}
