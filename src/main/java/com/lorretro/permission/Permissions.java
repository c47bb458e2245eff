/*
 * Tells whether a UUID holds an exact permission string; a player without an entry holds none.
 */
package com.lorretro.permission;

import com.lorretro.data.PlayerData;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class Permissions {

    public static boolean permissionCheck(UUID uuid, String permission, MinecraftServer server) {
        return PlayerData.getUserData(server).permissions.getOrDefault(uuid, Set.of()).contains(permission);
    }
}
