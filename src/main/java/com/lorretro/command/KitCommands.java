/*
 * Adds "kit <name>": it finds the kit in the server's KitData, gives the player taken from the
 * source each of the kit's stacks in list order, and then stores an end time under "he.kit.<name>"
 * through LorretroEssentials. Because the key includes the kit name, each kit has its own
 * cooldown. The end time is written only after the items are given.
 */
package com.lorretro.command;

import com.lorretro.LorretroEssentials;
import com.lorretro.data.*;
import com.lorretro.util.TextUtils;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;

import net.minecraft.*;

/**
 * Claims a kit that the chest kit creator made, on the kit's own cooldown.
 */
public class KitCommands {

    public static List<LiteralArgumentBuilder<class_2168>> buildKitCommands() {
        return List.of(class_2170.method_9247("kit").requires(ModCommands::getRequirements)
                .then(class_2170.method_9244("name", StringArgumentType.word()).executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    String name = StringArgumentType.getString(context, "name");
                    String command = "he.kit." + name;
                    Kit kit = KitData.getKitData(player.method_5682()).kits.get(name);
                    // The null test comes first, so cooldownChecker is never asked about an
                    // unknown kit, and the message prefix shows which of the two tests failed.
                    if (kit == null || !LorretroEssentials.cooldownChecker(player.method_5667(), command)) {
                        player.method_43496(TextUtils.formatMessageWithHighlight(kit == null ? "No kit named " : "Wait to claim ", name, "."));
                        return 0;
                    }
                    kit.items.forEach(item -> player.method_7270(item.method_7972()));
                    // Example: a 60-second kit claimed at t ms blocks until t + 60000; the 1000L
                    // keeps the product in long.
                    LorretroEssentials.updateCooldown(player.method_5667(), command, System.currentTimeMillis() + kit.cooldown * 1000L);
                    return 1;
                })));
    }
}
