/*
 * Creates one WarpData per server object on first request and keeps warps by name.
 */
package com.lorretro.data;

import java.util.*;

import net.minecraft.server.MinecraftServer;

/**
 * Warps by name, kept for each running server.
 */
public class WarpData {

    private static final Map<MinecraftServer, WarpData> WARP_DATA = new WeakHashMap<>();

    public Map<String, Warp> warps = new HashMap<>();

    public static WarpData getWarpData(MinecraftServer server) {
        return WARP_DATA.computeIfAbsent(server, s -> new WarpData());
    }

    public void purgeExpired() {
        long now = System.currentTimeMillis();
        // Same rule as for bans and mutes: 0 stays, and any other expiry at or before now is
        // removed.
        warps.values().removeIf(warp -> warp.warpExpiry != 0 && warp.warpExpiry <= now);
    }
}
