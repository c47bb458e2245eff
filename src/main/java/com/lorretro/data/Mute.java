/*
 * Holds one mute, stored in PlayerData under the player's UUID: the name the player had at the
 * time, the reason and the expiry.
 */
package com.lorretro.data;

public class Mute {

    public String playerName;
    public String muteReason;
    // 0 never expires; else a time in milliseconds.
    public long muteExpiry;

    public Mute(String playerName, String muteReason, long muteExpiry) {
        this.playerName = playerName;
        this.muteReason = muteReason;
        this.muteExpiry = muteExpiry;
    }
}
