// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /**
     * Returns a fixed relative "config" path; Fabric's config directory lies under the game
     * directory.
     */
    static FabricLoader getInstance() { return () -> Path.of("config"); }
    Path getConfigDir();
}
