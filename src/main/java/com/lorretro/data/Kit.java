/*
 * Holds one kit: its name, which KitData uses as the map key, its cooldown and the stacks given on
 * each claim.
 */
package com.lorretro.data;

import java.util.List;

import net.minecraft.class_1799;

public class Kit {

    public String name;
    // Seconds between two claims.
    public int cooldown;
    public List<class_1799> items;

    public Kit(String name, int cooldown, List<class_1799> items) {
        this.name = name;
        this.cooldown = cooldown;
        this.items = items;
    }
}
