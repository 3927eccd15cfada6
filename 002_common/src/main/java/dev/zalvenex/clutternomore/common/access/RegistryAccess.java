/*
 * Declares one hook, clutternomore$unfreeze, that implementing types must provide.
 */
package dev.zalvenex.clutternomore.common.access;

public interface RegistryAccess {

    void clutternomore$unfreeze();
}
