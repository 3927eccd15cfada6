// Stand-in for the older Minecraft's WeatheringCopper: copper blocks aged by WeatherState.
package net.minecraft.world.level.block;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
	enum WeatherState { UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED }
}
