/*
 * Wires the mod's behaviour into server events at startup: init loads the main and command-token
 * configuration, then registers handlers for player joins, item and block right-clicks, chat,
 * command registration, server start, command execution and server ticks. The join and chat
 * handlers and cooldownChecker read the static minecraftServer, which is only set once the
 * server-starting event fires. Bans and mutes come from PlayerData, kits go to KitData, and
 * command permission checks build a dotted "command.x.y" string for Permissions. A per-player
 * cooldown map, written by updateCooldown and read by cooldownChecker, is shared with commands
 * that have cooldowns.
 */
package com.lorretro;

import com.lorretro.command.ModCommands;
import com.lorretro.config.ConfigManager;
import com.lorretro.data.Ban;
import com.lorretro.data.CommandToken;
import com.lorretro.data.Kit;
import com.lorretro.data.KitData;
import com.lorretro.data.Mute;
import com.lorretro.data.PlayerData;
import com.lorretro.data.WarpData;
import com.lorretro.permission.Permissions;
import com.lorretro.util.TextUtils;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.logging.LogUtils;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.ChatEvent;
import dev.architectury.event.events.common.CommandPerformEvent;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;

public final class LorretroEssentials {

    // Mod ID
    public static final String MOD_ID = "hennyessentials";
    // Logger instance
    public static final Logger LOGGER = LogUtils.getLogger();

    // Command cooldowns per player and command.
    public static Map<UUID, Map<String, Long>> cooldownsMap = new HashMap<>();
    /**
     * Set by the SERVER_STARTING handler registered in init and null before that, so code that
     * reads it must run after the server has started.
     */
    public static MinecraftServer minecraftServer;

    public static void init(String configDir) {
        // Loading configuration.
        ConfigManager.load(configDir);
        ConfigManager.loadCommandTokensConfig(configDir);
        // Events:

        // Player Join event:
        PlayerEvent.PLAYER_JOIN.register(serverPlayer -> {
            // Bans are keyed by player UUID; a player with no entry joins normally.
            Map<UUID, Ban> bannedPlayers = PlayerData.getUserData(minecraftServer).bannedPlayers;
            if (bannedPlayers.containsKey(serverPlayer.method_5667())) {
                long expiry = bannedPlayers.get(serverPlayer.method_5667()).banExpiry;
                // An expiry of 0 means permanent and shows "Never"; otherwise the remaining
                // milliseconds are formatted, e.g. an expiry 60000 ms from now passes 60000 to
                // readableDuration.
                String expiryStr = expiry == 0 ? "Never" : TextUtils.readableDuration(expiry - System.currentTimeMillis());
                // A ban whose expiry has passed is ignored here, so the player stays; the tick
                // handler removes such entries later.
                if (expiry == 0 || expiry > System.currentTimeMillis()) {
                    // Sends the stored ban reason and remaining time to the player through their
                    // connection.
                    serverPlayer.field_13987.method_52396(class_2561.method_43470("You are currently banned from this server for: " +
                            PlayerData.getUserData(minecraftServer).bannedPlayers.get(serverPlayer.method_5667()).banReason +
                            "\nYour ban will expire in: " + expiryStr).method_27692(class_124.field_1061));
                }
            }
        });

        // Right click with item event:
        InteractionEvent.RIGHT_CLICK_ITEM.register((player, interactionHand) -> {
            // Tokens only run for server-side players; any other player just passes.
            if (player instanceof class_3222) {
                class_1799 itemStack = player.method_5998(interactionHand);
                // The component is checked for null before its compound is read for the
                // "commandtoken" key.
                if (itemStack.method_57824(class_9334.field_49628) != null) {
                    // An empty "commandtoken" string means the item carries no token, so nothing
                    // runs and nothing is consumed.
                    if (!itemStack.method_57824(class_9334.field_49628).method_57461().method_10558("commandtoken").isEmpty()) {
                        CommandToken token = ConfigManager.TOKENS.get
                                (itemStack.method_57824(class_9334.field_49628).method_57461().method_10558("commandtoken"));
                        // A token id that is missing from the loaded config passes without
                        // consuming the item.
                        if (token == null) {
                            return CompoundEventResult.pass();
                        }
                        // Each configured command has "%p" replaced by the player's name, so "give
                        // %p 1" for player Alex runs as "give Alex 1".
                        token.commands.stream()
                                .map(cmd -> cmd.replace("%p", player.method_5477().getString()))
                                .forEach(cmd -> {
                                    MinecraftServer server = player.method_5682();
                                    class_2170 commands = server.method_3734();
                                    ParseResults<class_2168> parseRes = commands.method_9235()
                                            .parse(cmd, server.method_3739().method_9206(4));
                                    try {
                                        commands.method_9235().execute(parseRes);
                                    } catch (CommandSyntaxException e) {
                                        // A syntax error is rethrown unchecked, which stops the
                                        // remaining commands and skips the consumption below.
                                        throw new RuntimeException(e);
                                    }
                                });
                        if (!token.reusable) {
                            // After all commands have run, a non-reusable token shrinks the held
                            // stack by one.
                            itemStack.method_7934(1);
                        }
                    }
                }
            }
            return CompoundEventResult.pass();
        });

        // Prevent player from chatting if they are muted:
        ChatEvent.RECEIVED.register((serverPlayer, component) -> {
            // Messages without a player skip the mute check.
            if (serverPlayer != null) {
                if (PlayerData.getUserData(minecraftServer).mutedPlayers.containsKey(serverPlayer.method_5667())) {
                    Mute muteData = PlayerData.getUserData(minecraftServer).mutedPlayers.get(serverPlayer.method_5667());
                    // Same expiry rule as bans: 0 is permanent, and a past expiry no longer blocks
                    // chat before the tick purge removes it.
                    if (muteData.muteExpiry == 0 || muteData.muteExpiry > System.currentTimeMillis()) {
                        String expiry = muteData.muteExpiry == 0 ? "Never" : TextUtils.readableDuration(muteData.muteExpiry - System.currentTimeMillis());
                        serverPlayer.method_43496(
                                TextUtils.formatMessageWithHighlight("You are currently muted and cannot participate in chat for reason: '",
                                        muteData.muteReason, "'"));
                        serverPlayer.method_43496(
                                TextUtils.formatMessageWithHighlight("Your mute will expire in: ", expiry, "."));
                        // Interrupting the event stops the muted player's message after the two
                        // notices are sent.
                        return EventResult.interruptFalse();
                    }
                }
            }
            return EventResult.pass();
        });

        // Interact with block event:
        // Used for kit creation from the contents of a container block.
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, interactionHand, blockPos, direction) -> {
            // Only players tagged "hessentials.kitcreator" turn a block click into kit creation.
            if (player.method_5752().contains("hessentials.kitcreator")) {
                // Clicks on any other block type pass and leave the creator tags in place for a
                // later click.
                if (!player.method_37908().method_8320(blockPos).method_27852(class_2246.field_10034)) {
                    return EventResult.pass();
                }
                // Prep variables.
                String kitName = "default";
                // Stays 0 unless a tag supplies a numeric third segment.
                int kitCooldown = 0;
                // Set kit name and cooldown from the tags of the player.
                for (String tag : player.method_5752()) {
                    if (tag.contains("kitcreator.")) {
                        String[] splitTag = tag.split("\\.");
                        kitName = splitTag[1];
                        kitCooldown = splitTag.length > 2 && splitTag[2].matches("-?\\d+") ? Integer.parseInt(splitTag[2]) : 0;
                    }
                }
                // get the contents of the container and add them to a new kit.
                class_1263 container = (class_1263) player.method_37908().method_8321(blockPos);
                List<class_1799> kitItems = new ArrayList<>();
                // Walks every slot of the clicked container in order, so kit item order follows
                // slot order.
                for (int i = 0; i < container.method_5439(); i++) {
                    class_1799 item = container.method_5438(i);
                    // Slots holding class_1802.field_8162 are skipped, so only occupied slots
                    // become kit items.
                    if (!item.method_31574(class_1802.field_8162)) {
                        kitItems.add(item);
                        LOGGER.info("Adding {} of item: {} to kit: {}",
                                container.method_5438(i).method_7947(),
                                container.method_5438(i).method_7954().getString(),
                                kitName);
                    }
                }
                // Create new kit and put into Kit directory.
                if (kitName != "default") {
                    // The kit is stored through KitData with the parsed name, cooldown and
                    // collected stacks.
                    KitData.getKitData(player.method_5682()).addKit(new Kit(kitName, kitCooldown, kitItems));
                    // Removes the creator tags so the next click on such a block does not create
                    // another kit.
                    player.method_5738("hessentials.kitcreator");
                    player.method_5738("kitcreator." + kitName);
                    player.method_43496(TextUtils.formatMessage("New kit with name: " + kitName + " was created."));
                } else {
                    player.method_43496(TextUtils.formatMessage("Error creating kit. Please try again."));
                }

                // Remove tags once done saving kit.
                player.method_5738("hessentials.kitcreator");
                // Also removes the form that carries a cooldown, e.g. "kitcreator.starter.300",
                // which the removal of "kitcreator.starter" above does not match.
                player.method_5738("kitcreator." + kitName + "." + kitCooldown);

            }
            // Block clicks always pass, so the block still behaves normally after a kit is
            // created.
            return EventResult.pass();
        });

        // Register commands:
        CommandRegistrationEvent.EVENT.register(
                (commandDispatcher, commandBuildContext, commandSelection) -> ModCommands.register(commandDispatcher));

        // Register server at the start of the server so it can be accessed for purging and other operations:
        LifecycleEvent.SERVER_STARTING.register(server -> minecraftServer = server);

        // Use the permission system to check if a player can execute a command:
        CommandPerformEvent.EVENT.register(commandPerformEvent -> {
            // With the permission system off, commands fall back to the requirement in
            // ModCommands.getRequirements.
            if (!ConfigManager.CONFIG.permissionConfigs.permissionsEnabled) {
                return EventResult.pass();
            }
            // Obtain the command nodes:
            List<ParsedCommandNode<class_2168>> cmdNodes = commandPerformEvent.getResults().getContext().getNodes();
            // A command with no parsed nodes has nothing to build a permission string from.
            if (cmdNodes.isEmpty()) {
                return EventResult.pass();
            }
            // Collate command string:
            StringBuilder sb = new StringBuilder("command");
            // Only literal nodes are appended, so argument values drop out: literals "he", "warp",
            // "set" with an argument "home" give "command.he.warp.set".
            for (ParsedCommandNode<class_2168> cmdNode : cmdNodes) {
                if (cmdNode.getNode() instanceof LiteralCommandNode<class_2168>) {
                    sb.append(".").append(cmdNode.getNode().getName());
                }
            }
            // Executable commands come from players, not the server itself, so only check permissions
            // if the command originates from a player.
            class_2168 source = commandPerformEvent.getResults().getContext().getSource();
            // Sources that are not players skip the permission check.
            if (!source.method_43737()) {
                return EventResult.pass();
            }
            // Allows verbose mode for commands:
            if (source.method_44023().method_5752().contains("hessentials.verbose")) {
                // Players tagged "hessentials.verbose" see the exact permission string being
                // checked, which helps when granting permissions.
                source.method_45068(TextUtils.formatMessage(sb.toString()));
            }
            // Checking permissions for the command using the command string:
            if (Permissions.permissionCheck(source.method_44023().method_5667(), sb.toString(), source.method_9211())) {
                // A granted permission lets the command run unchanged.
                return EventResult.pass();
            }
            // Otherwise handle the error:
            source.method_45068(TextUtils.formatMessage("You do not have the required permission to execute this command."));
            // Interrupting the event cancels the command after the denial message.
            return EventResult.interruptFalse();
        });

        // Server tick event:
        final int[] tickCounter = {0};
        // The counter lives in a one-element array because the lambda cannot reassign a captured
        // local.
        TickEvent.Server.SERVER_POST.register(server -> {
            tickCounter[0]++;
            // At 20 ticks per second, 20 * 6 = 120 ticks runs the purge about every six seconds,
            // after which the counter restarts at 0.
            if (tickCounter[0] >= 20 * 6) {
                WarpData.getWarpData(server).purgeExpired();
                PlayerData.getUserData(server).purgeExpiredBansMutes();
                tickCounter[0] = 0;
            }
        });


    }

    // Methods for cooldown tracking for commands:

    /**
     * Generic cooldown updater used by commands with cooldowns.
     */
    public static void updateCooldown(UUID uuid, String command, long cooldown) {
        // The stored value is compared with System.currentTimeMillis() in cooldownChecker, so
        // callers pass an absolute end time in milliseconds, e.g. now + 30000; a second call for
        // the same command overwrites the first.
        cooldownsMap
                .computeIfAbsent(uuid, k -> new HashMap<>())
                .put(command, cooldown);
    }


    /**
     * Generic cooldown validator used by commands with cooldowns.
     *
     * @return boolean
     *
     * Checks if a player should have a cooldown.
     */
    public static boolean cooldownChecker(UUID uuid, String command) {
        // Check if user should bypass cooldown:
        if (ConfigManager.CONFIG.permissionConfigs.permissionsEnabled &&
                Permissions.permissionCheck(uuid, "command." + command + ".nocooldown", minecraftServer)) {
            // The "nocooldown" bypass applies only while the permission system is enabled; true
            // means the command may run.
            return true;
        }
        // getOrDefault does not insert an entry, so checking a player leaves the map unchanged.
        Map<String, Long> playerCooldowns = cooldownsMap.getOrDefault(uuid, new HashMap<>());
        if (playerCooldowns.isEmpty()) {
            // A player with no recorded cooldowns is always allowed.
            return true;
        }
        Long cooldown = playerCooldowns.get(command);
        // A command never recorded is allowed, and an end time equal to now already counts as
        // elapsed.
        return cooldown == null || cooldown <= System.currentTimeMillis();
    }
}
