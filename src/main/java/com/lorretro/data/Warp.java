/*
 * Holds only an expiry, which WarpData.purgeExpired compares with the clock.
 */
package com.lorretro.data;

public class Warp {

    // 0 never expires; else a time in milliseconds.
    public long warpExpiry;
}
