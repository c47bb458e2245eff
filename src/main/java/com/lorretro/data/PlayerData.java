/*
 * Creates one PlayerData per server object on first request and hands the same instance to every
 * later caller; the WeakHashMap lets it go along with its server.
 */
package com.lorretro.data;

import java.util.*;

import net.minecraft.server.MinecraftServer;

/**
 * Bans, mutes and permissions by player, kept for each running server.
 */
public class PlayerData {

    private static final Map<MinecraftServer, PlayerData> USER_DATA = new WeakHashMap<>();

    public Map<UUID, Ban> bannedPlayers = new HashMap<>();
    public Map<UUID, Mute> mutedPlayers = new HashMap<>();
    public Map<UUID, Set<String>> permissions = new HashMap<>();

    public static PlayerData getUserData(MinecraftServer server) {
        return USER_DATA.computeIfAbsent(server, s -> new PlayerData());
    }

    public void purgeExpiredBansMutes() {
        long now = System.currentTimeMillis();
        // An expiry of 0 is never removed. Otherwise an entry ending at now - 1 is removed, while
        // one ending at now + 1 stays.
        bannedPlayers.values().removeIf(ban -> ban.banExpiry != 0 && ban.banExpiry <= now);
        mutedPlayers.values().removeIf(mute -> mute.muteExpiry != 0 && mute.muteExpiry <= now);
    }
}
