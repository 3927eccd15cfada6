package dev.zalvenex.clutternomore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.Knot;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Starts the game stand-in with the mod, as the README's start does, once per test class (each class
 * runs in a JVM of its own), and runs each test method inside it: the test class is loaded again by
 * the game's class loader, so it sees the game as the mod does.
 */
public final class InGame implements BeforeAllCallback, InvocationInterceptor {

    /** System properties ("name=value") and the startup options file's JSON, set before the start. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Setup {
        String[] properties() default {};

        String startup() default "";
    }

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        System.setProperty("fabric.gameDir", gameDir.toString());
        Setup setup = context.getRequiredTestClass().getAnnotation(Setup.class);
        if (setup != null) {
            for (String property : setup.properties()) {
                System.setProperty(property.substring(0, property.indexOf('=')), property.substring(property.indexOf('=') + 1));
            }
            if (!setup.startup().isEmpty()) {
                Files.createDirectories(gameDir.resolve("config"));
                Files.writeString(gameDir.resolve("config/clutternomore-startup.json"), setup.startup());
            }
        }
        ClassLoader game = Knot.createLoader();
        Thread.currentThread().setContextClassLoader(game);
        try {
            call(Class.forName("net.minecraft.client.main.Main", true, game).getMethod("start"), null);
        } catch (Throwable failure) {
            throw new IllegalStateException("The game did not start", failure);
        }
    }

    /** The game's copy of the test runs its own @BeforeEach methods. */
    @Override
    public void interceptBeforeEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> method, ExtensionContext context) {
        invocation.skip();
    }

    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> method, ExtensionContext context) throws Throwable {
        invocation.skip();
        Class<?> test = Class.forName(context.getRequiredTestClass().getName(), true, Knot.createLoader());
        Constructor<?> constructor = test.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object instance = constructor.newInstance();
        for (Method before : test.getDeclaredMethods()) {
            if (before.isAnnotationPresent(BeforeEach.class)) call(before, instance);
        }
        call(test.getDeclaredMethod(method.getExecutable().getName()), instance);
    }

    private static void call(Method method, Object target) throws Throwable {
        method.setAccessible(true);
        try {
            method.invoke(target);
        } catch (InvocationTargetException exception) {
            throw exception.getCause();
        }
    }
}
