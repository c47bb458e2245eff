/*
 * Builds ban, unban, mute and unmute, which add or remove Ban and Mute entries in the server's
 * PlayerData. Punishing needs the target online, keys the entry by that player's UUID and stores
 * their name with it. Pardoning compares only that stored name, so it works for players who have
 * left. Seconds become an absolute millisecond expiry here, and 0 is kept as the never-expires
 * marker.
 */
package com.lorretro.command;

import com.lorretro.data.*;
import com.lorretro.util.TextUtils;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.minecraft.*;

/**
 * Bans and mutes, which the join and chat handlers enforce.
 */
public class ModerationCommands {

    public static List<LiteralArgumentBuilder<class_2168>> buildModerationCommands() {
        return List.of(punishCommand("ban"), pardonCommand("unban"), punishCommand("mute"), pardonCommand("unmute"));
    }

    // "/he ban|mute <player> <seconds> <reason...>", where 0 seconds never expires.
    private static LiteralArgumentBuilder<class_2168> punishCommand(String name) {
        // greedyString takes the rest of the line, so it must be the last argument, and the reason
        // may hold spaces.
        return class_2170.method_9247(name).requires(ModCommands::getRequirements).then(class_2170.method_9244("player", StringArgumentType.word())
                .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(0))
                .then(class_2170.method_9244("reason", StringArgumentType.greedyString()).executes(context -> punish(context, name)))));
    }

    // The online player named by the "player" argument, or null after telling the source.
    static class_3222 onlinePlayer(CommandContext<class_2168> context) {
        String playerName = StringArgumentType.getString(context, "player");
        class_3222 player = context.getSource().method_9211().method_3760().method_14566(playerName);
        // Callers must still test for null and return 0 themselves; this method only sends the
        // message to the source.
        if (player == null) {
            context.getSource().method_45068(TextUtils.formatMessageWithHighlight("No player named ", playerName, " is online."));
        }
        return player;
    }

    private static int punish(CommandContext<class_2168> context, String name) {
        class_3222 player = onlinePlayer(context);
        if (player == null) {
            return 0;
        }
        // The stored name comes from the player object, not the typed argument, and pardon later
        // matches it exactly, case included.
        String playerName = player.method_5477().getString();
        PlayerData data = PlayerData.getUserData(player.method_5682());
        String reason = StringArgumentType.getString(context, "reason");
        int seconds = IntegerArgumentType.getInteger(context, "seconds");
        // Example: 60 at time t gives t + 60000. A value of 0 stays 0, so the purge skips it. The
        // 1000L keeps the product in long.
        long expiry = seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000L;
        // Any name other than "ban" records a mute, so punishCommand must be given only ban and
        // mute.
        if (name.equals("ban")) {
            // put replaces an earlier ban for the same UUID, so banning again updates the reason
            // and the expiry instead of adding an entry.
            data.bannedPlayers.put(player.method_5667(), new Ban(playerName, reason, expiry));
            player.field_13987.method_52396(TextUtils.formatMessageWithHighlight("You were banned for: ", reason, "."));
        } else {
            data.mutedPlayers.put(player.method_5667(), new Mute(playerName, reason, expiry));
        }
        return 1;
    }

    // "/he unban|unmute <player>" by the stored name, so the player may be offline.
    private static LiteralArgumentBuilder<class_2168> pardonCommand(String name) {
        return class_2170.method_9247(name).requires(ModCommands::getRequirements)
                .then(class_2170.method_9244("player", StringArgumentType.word()).executes(context -> pardon(context, name)));
    }

    private static int pardon(CommandContext<class_2168> context, String name) {
        String player = StringArgumentType.getString(context, "player");
        PlayerData data = PlayerData.getUserData(context.getSource().method_9211());
        // removeIf drops every entry whose stored name matches, so all UUIDs saved under that name
        // are pardoned; found is true if at least one was removed.
        boolean found = name.equals("unban") ? data.bannedPlayers.values().removeIf(ban -> ban.playerName.equals(player))
                : data.mutedPlayers.values().removeIf(mute -> mute.playerName.equals(player));
        context.getSource().method_45068(TextUtils.formatMessageWithHighlight(found ? "Did " + name + ": " : "Nothing to " + name + ": ", player, "."));
        return found ? 1 : 0;
    }
}
