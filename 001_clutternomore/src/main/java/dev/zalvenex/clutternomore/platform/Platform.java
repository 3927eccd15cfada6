/*
 * Hides loader-specific services behind one interface: mod lookup, game and config directories,
 * registry registration, hooks around shape registration, and packet sending. Default methods
 * supply the shared behaviour. Server data generation does nothing unless an implementation
 * overrides it. Oxidation lookup delegates to class_5955. Flammability and spread speed are read
 * through the FireBlockAccessor mixin on class_2246.field_10036.
 */
package dev.zalvenex.clutternomore.platform;

import dev.zalvenex.clutternomore.mixin.access.FireBlockAccessor;
import dev.zalvenex.clutternomore.network.PacketType;

import java.nio.file.Path;
import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3300;
import net.minecraft.class_5955;

public interface Platform {

    String getName();

    boolean isModLoaded(String modid);

    boolean isClient();

    Path getGameDirectory();

    Path getConfigDirectory();

    <T> void register(class_2378<T> registry, class_2960 identifier, T object);

    void beforeShapeRegistration();

    void afterShapeRegistration();

    /**
     * Empty by default, so only implementations that have server data to build need to override
     * this.
     */
    default void generateServerData(class_3300 manager) {
    }

    default Optional<class_2248> getNextOxidation(class_2248 block) {
        return class_5955.method_34737(block);
    }

    /**
     * The cast only works once the FireBlockAccessor mixin has been applied to that object's
     * class; otherwise it throws ClassCastException.
     */
    default int getFlammability(class_2680 state) {
        return ((FireBlockAccessor) class_2246.field_10036).cnm$getBurnOdds(state);
    }

    default int getFireSpreadSpeed(class_2680 state) {
        return ((FireBlockAccessor) class_2246.field_10036).cnm$getIgniteOdds(state);
    }

    <T> void sendToServer(PacketType<T> type, T payload);

    <T> void sendToPlayer(class_3222 player, PacketType<T> type, T payload);

}
