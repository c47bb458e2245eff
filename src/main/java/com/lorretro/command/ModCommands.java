/*
 * Builds the mod's command tree under the root literal "he": register collects subcommands from
 * the warp, token, kit, moderation and, only when permissions are enabled, permission builders,
 * attaches each to the root and registers it. createAlias registers a separate literal that
 * re-dispatches a fixed command string. The two check helpers let commands gate themselves per
 * player or fall back to vanilla permission levels when the mod's permission system is off.
 */
package com.lorretro.command;

import com.lorretro.LorretroEssentials;
import com.lorretro.config.ConfigManager;
import com.lorretro.permission.Permissions;
import com.lorretro.util.TextUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.server.MinecraftServer;

public class ModCommands {

    /**
     * Public and non-final, so changing it before register runs renames the root literal.
     */
    public static String BASE_COMMAND_ALIAS = "he";

    public static void register(CommandDispatcher<class_2168> cmdDispatcher) {
        // Create the base command "he":
        LiteralArgumentBuilder<class_2168> baseCommand = class_2170.method_9247(BASE_COMMAND_ALIAS);
        // Collate all other commands from the various command categories:
        ArrayList<LiteralArgumentBuilder<class_2168>> childCommands = new ArrayList<>();
        // Basic commands:
        childCommands.addAll(WarpCommands.buildWarpCommands());
        childCommands.addAll(CommandTokenCommands.buildCommandTokenCommands());
        childCommands.addAll(KitCommands.buildKitCommands());
        childCommands.addAll(ModerationCommands.buildModerationCommands());
        // Check if permissions should be added:
        if (ConfigManager.CONFIG.permissionConfigs.permissionsEnabled) {
            // The permission commands exist only if permissions were enabled when commands were
            // registered.
            childCommands.addAll(PermCommands.buildUserPermCommands());
        }
        // Add the new commands to the base command:
        for (LiteralArgumentBuilder<class_2168> child : childCommands) {
            baseCommand.then(child);
        }
        // Register the dispatcher:
        cmdDispatcher.register(baseCommand);
    }

    public static void createAlias(String originalName, String aliasName, CommandDispatcher<class_2168> cmdDispatcher) {
        LiteralArgumentBuilder<class_2168> cmd = class_2170.method_9247(aliasName)
                .executes(context -> {
                    class_2170 cmds = context.getSource().method_9211().method_3734();
                    ParseResults<class_2168> parse = cmds
                            .method_9235()
                            .parse(originalName, context.getSource());
                    try {
                        cmds.method_9235().execute(parse);
                    } catch (CommandSyntaxException e) {
                        // Parse failures are only logged, and the alias still reports success by
                        // returning 1.
                        LorretroEssentials.LOGGER.error(e.getLocalizedMessage());
                    }
                    return 1;
                });
        cmdDispatcher.register(cmd);
    }

    public static boolean commandPermissionCheck(CommandContext<class_2168> context, String permission, MinecraftServer minecraftServer) {
        // Non-player sources always pass; a denied player is told why and gets false.
        if (context.getSource().method_43737()) {
            if (Permissions.permissionCheck(context.getSource().method_44023().method_5667(), permission, minecraftServer)) {
                return true;
            } else {
                context.getSource().method_44023().method_43496(TextUtils.formatMessage(
                        "You do not have permission to execute this command."));
                return false;
            }
        }
        return true;
    }

    public static boolean getRequirements(class_2168 commandSourceStack) {
        if (!ConfigManager.CONFIG.permissionConfigs.permissionsEnabled) {
            // Without the permission system, the source needs what method_9259(2) checks; with it,
            // every source passes here and the CommandPerformEvent handler does the check instead.
            return commandSourceStack.method_9259(2);
        }
        return true;
    }
}
