/*
 * Runs scenarios as console lines against a MinecraftServer and checks the tail of what they
 * print. init runs once and points the config at a fresh temporary folder. JUnit builds a new
 * instance, and so a new server, for each test. PlayerData and KitData are kept per server, so
 * bans and kits don't carry over between tests, but the static CONFIG does.
 */
package com.lorretro;

import static org.junit.jupiter.api.Assertions.*;

import com.lorretro.config.ConfigManager;

import java.io.*;
import java.nio.file.*;

import net.minecraft.server.*;

import org.junit.jupiter.api.*;

class JobsTest {

    @BeforeAll
    static void init() throws IOException {
        LorretroEssentials.init(Files.createTempDirectory("config").toString());
    }

    MinecraftServer server = new MinecraftServer();

    // Runs console lines, split at "|", and checks how what they print ends.
    void check(String lines, String end) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        for (String line : lines.split("\\|")) {
            server.handle(line);
        }
        System.setOut(out);
        // Only the last end.length() characters are compared, so earlier output is ignored;
        // Math.max covers output shorter than end.
        assertEquals(end, printed.toString().substring(Math.max(0, printed.size() - end.length())));
    }

    @Test
    void banRefusesJoinsUntilUnbanned() {
        check("join A 2|join B|A /he ban B 0 grief|join B|A /he ban x 0 y|A /he unban B|join B|B /he unban A|B hi",
                "grief\nYour ban will expire in: Never\n[A] No player named x is online.\n[A] Did unban: B.\n[B] Unknown or incomplete command\n<B> hi\n");
    }

    @Test
    void muteSilencesChatUntilUnmuted() {
        check("join A 2|A /he mute A 0 spam|A hi|A /he unmute A|A hi", "'spam'\n[A] Your mute will expire in: Never.\n[A] Did unmute: A.\n<A> hi\n");
    }

    @Test
    void expiredBansAreIgnoredThenPurged() throws InterruptedException {
        // B's one-second ban holds at first, so the expected tail is the refusal. After the sleep,
        // B joins and chats, and by the time of the unban nothing is left to remove.
        check("join A 2|join B|A /he ban B 1 x|join B|B hi", "No such player is online\n");
        Thread.sleep(1000);
        check("join B|B hi|tick 120|A /he unban B", "<B> hi\n[A] Nothing to unban: B.\n");
    }

    @Test
    void chestMakesAKitClaimedOnItsCooldown() {
        check("join D 2|tag D hessentials.kitcreator|chest D dirt 1|tag D hessentials.kitcreator|tag D kitcreator.a.60|chest D dirt 3 bread 5|D /he kit a|D /he kit a|D /he kit default",
                "Error creating kit. Please try again.\n[D] New kit with name: a was created.\nD got 3 [dirt]\nD got 5 [bread]\n[D] Wait to claim a.\n[D] No kit named default.\n");
    }

    @Test
    void permissionsGateCommandsWhileOn() {
        ConfigManager.CONFIG.permissionConfigs.permissionsEnabled = true;
        server = new MinecraftServer();
        // Lines that start with "/" name no player, and their reply is expected with a [Server]
        // prefix. The second claim of k is expected to succeed, in line with the nocooldown
        // permission.
        check("join P|tag P hessentials.kitcreator|tag P kitcreator.k.60|chest P dirt 1|/he perm add P command.he.kit|/he perm add P command.he.kit.k.nocooldown"
                + "|P /he kit k|P /he kit k|/he perm remove P command.he.kit|P /he kit k", "P got 1 [dirt]\nP got 1 [dirt]\n[Server] Did remove: command.he.kit.\n"
                + "[P] You do not have the required permission to execute this command.\n");
        ConfigManager.CONFIG.permissionConfigs.permissionsEnabled = false;
    }
}
