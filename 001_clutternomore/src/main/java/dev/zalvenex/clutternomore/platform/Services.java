/*
 * Holds the one Platform service, which is looked up once when the class initialises.
 */
package dev.zalvenex.clutternomore.platform;

import java.util.ServiceLoader;

/**
 * The loader's Platform, found through META-INF/services.
 */
public final class Services {
    /**
     * Takes the first provider found. If there is none, class initialisation fails and carries an
     * IllegalStateException.
     */
    public static final Platform PLATFORM = ServiceLoader.load(Platform.class, Services.class.getClassLoader())
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No Platform implementation found"));

    private Services() {
    }
}
