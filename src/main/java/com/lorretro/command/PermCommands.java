package com.lorretro.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;

import net.minecraft.class_2168;

/**
 * Not written yet: see README.md.
 */
public class PermCommands {

    public static List<LiteralArgumentBuilder<class_2168>> buildUserPermCommands() {
        return List.of();
    }
}
