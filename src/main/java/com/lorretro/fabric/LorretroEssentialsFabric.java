/*
 * Fabric calls onInitialize at mod load; it passes the loader's config directory, as a string, to
 * LorretroEssentials.init.
 */
package com.lorretro.fabric;

import com.lorretro.LorretroEssentials;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class LorretroEssentialsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        LorretroEssentials.init(FabricLoader.getInstance().getConfigDir().toString());
    }
}
