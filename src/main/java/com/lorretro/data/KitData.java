/*
 * Creates one KitData per server object on first request; the WeakHashMap key lets an entry go
 * once that server is unreachable.
 */
package com.lorretro.data;

import java.util.*;

import net.minecraft.server.MinecraftServer;

/**
 * Kits by name, kept for each running server.
 */
public class KitData {

    private static final Map<MinecraftServer, KitData> KIT_DATA = new WeakHashMap<>();

    public Map<String, Kit> kits = new HashMap<>();

    public static KitData getKitData(MinecraftServer server) {
        return KIT_DATA.computeIfAbsent(server, s -> new KitData());
    }

    /**
     * A kit whose name is already in use replaces the old one.
     */
    public void addKit(Kit kit) {
        kits.put(kit.name, kit);
    }
}
