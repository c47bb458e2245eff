/*
 * Loads two JSON files from the given directory, each named MOD_ID plus a suffix, into the static
 * CONFIG and TOKENS; each field stays null until its loader runs. A missing file is first written
 * from the defaults and then read back like any other file. Failures to read or write are rethrown
 * unchecked.
 */
package com.lorretro.config;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.lorretro.LorretroEssentials;
import com.lorretro.data.CommandToken;

import java.io.*;
import java.lang.reflect.Type;
import java.nio.file.*;
import java.util.*;

/**
 * The mod's two config files, each written with its defaults when missing.
 */
public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static Config CONFIG;
    public static Map<String, CommandToken> TOKENS;

    public static void load(String configDir) {
        CONFIG = read(configDir, ".json", Config.class, new Config());
    }

    public static void loadCommandTokensConfig(String configDir) {
        // The anonymous TypeToken keeps the generic Map type, so Gson builds CommandToken values
        // rather than plain maps.
        TOKENS = read(configDir, "-tokens.json", new TypeToken<Map<String, CommandToken>>() {}.getType(), new HashMap<>());
    }

    private static <T> T read(String configDir, String suffix, Type type, T defaults) {
        Path path = Path.of(configDir, LorretroEssentials.MOD_ID + suffix);
        try {
            if (Files.notExists(path)) {
                // createDirectories does nothing if the folder already exists.
                Files.createDirectories(path.getParent());
                Files.writeString(path, GSON.toJson(defaults));
            }
            return GSON.fromJson(Files.readString(path), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config {
        public PermissionConfigs permissionConfigs = new PermissionConfigs();
    }

    public static class PermissionConfigs {
        public boolean permissionsEnabled;
    }
}
