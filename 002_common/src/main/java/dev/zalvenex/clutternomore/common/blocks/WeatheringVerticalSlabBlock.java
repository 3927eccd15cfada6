package dev.zalvenex.clutternomore.common.blocks;

import net.minecraft.world.level.block.WeatheringCopper;

/**
 * Vertical slab that is also WeatheringCopper, returning from m_142297_ the WeatherState given to
 * its constructor. Each stage is therefore a separate block instance.
 */
public class WeatheringVerticalSlabBlock extends VerticalSlabBlock implements WeatheringCopper {
    private final WeatherState age;

    public WeatheringVerticalSlabBlock(Properties properties, WeatherState age) {
        super(properties);
        this.age = age;
    }

    public WeatherState getAge() {
        return age;
    }

    @Override
    public WeatherState m_142297_() {
        return this.getAge();
    }
}
