/*
 * Holds one ban, stored in PlayerData under the player's UUID: the name the player had at the
 * time, the reason and the expiry.
 */
package com.lorretro.data;

public class Ban {

    public String playerName;
    public String banReason;
    // 0 never expires; else a time in milliseconds.
    public long banExpiry;

    public Ban(String playerName, String banReason, long banExpiry) {
        this.playerName = playerName;
        this.banReason = banReason;
        this.banExpiry = banExpiry;
    }
}
