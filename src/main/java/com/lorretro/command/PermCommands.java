/*
 * Builds "perm add|remove <player> <permission>", which edits the permission set stored under an
 * online player's UUID in the server's PlayerData. The requirement sits on the "perm" literal, so
 * it guards both branches. The player lookup and its not-online message are shared with
 * ModerationCommands. The result is 1 only when the set actually changed.
 */
package com.lorretro.command;

import com.lorretro.data.PlayerData;
import com.lorretro.util.TextUtils;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

import net.minecraft.*;

/**
 * Grants and removes the permission strings that the command-perform handler checks.
 */
public class PermCommands {

    public static List<LiteralArgumentBuilder<class_2168>> buildUserPermCommands() {
        return List.of(class_2170.method_9247("perm").requires(ModCommands::getRequirements).then(permCommand("add")).then(permCommand("remove")));
    }

    // "/he perm add|remove <player> <permission>".
    private static LiteralArgumentBuilder<class_2168> permCommand(String name) {
        return class_2170.method_9247(name).then(class_2170.method_9244("player", StringArgumentType.word())
                .then(class_2170.method_9244("permission", StringArgumentType.word()).executes(context -> perm(context, name))));
    }

    private static int perm(CommandContext<class_2168> context, String name) {
        class_3222 player = ModerationCommands.onlinePlayer(context);
        if (player == null) {
            return 0;
        }
        String permission = StringArgumentType.getString(context, "permission");
        // computeIfAbsent also runs for remove, so removing from a player with no entry leaves an
        // empty set behind and reports nothing to remove.
        Set<String> permissions = PlayerData.getUserData(player.method_5682()).permissions.computeIfAbsent(player.method_5667(), uuid -> new HashSet<>());
        // Adding a permission the player already holds returns false, which gives "Nothing to
        // add".
        boolean changed = name.equals("add") ? permissions.add(permission) : permissions.remove(permission);
        context.getSource().method_45068(TextUtils.formatMessageWithHighlight(changed ? "Did " + name + ": " : "Nothing to " + name + ": ", permission, "."));
        return changed ? 1 : 0;
    }
}
