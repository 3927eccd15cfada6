// Stand-in for Mod Menu: the config screens that the "modmenu" entrypoints give.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.List;
import java.util.Objects;
import net.minecraft.class_437;
import net.fabricmc.loader.api.FabricLoader;

public final class ModMenu {
	/** One screen per mod that has a config screen, each returning to the parent. */
	public static List<class_437> getConfigScreens(class_437 parent) {
		return FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).stream()
				.map(api -> (class_437) api.getModConfigScreenFactory().create(parent)).filter(Objects::nonNull).toList();
	}
}
