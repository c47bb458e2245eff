package com.lorretro;

import static org.junit.jupiter.api.Assertions.*;

import com.lorretro.command.ModCommands;
import com.lorretro.util.TextUtils;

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
            Main.handle(server, line);
        }
        System.setOut(out);
        assertEquals(end, printed.toString().substring(Math.max(0, printed.size() - end.length())));
    }

    @Test
    void opLevelTwoIsNeededWhilePermissionsAreOff() {
        check("join B|B /he unban x|join A 2|A /he unban x", "[B] Unknown or incomplete command\n[A] Nothing to unban: x.\n");
    }

    @Test
    void aliasRunsAsTheCaller() {
        ModCommands.createAlias("he unban x", "u", server.method_3734().method_9235());
        check("join A 2|join B|A /u|B /u", "[A] Nothing to unban: x.\n");
    }

    @Test
    void readableDurationLeavesOutZeroUnits() {
        assertEquals("1d 1h 1s", TextUtils.readableDuration(90001999));
        assertEquals("0s", TextUtils.readableDuration(999));
    }

    @Test
    void banRefusesJoinsUntilUnbanned() {
        check("join A 2|join B|A /he ban B 0 grief|join B|A /he ban x 0 y|A /he unban B|join B|B hi",
                "grief\nYour ban will expire in: Never\n[A] No player named x is online.\n[A] Did unban: B.\n<B> hi\n");
    }

    @Test
    void muteSilencesChatUntilUnmuted() {
        check("join A 2|A /he mute A 0 spam|A hi|A /he unmute A|A hi", "'spam'\n[A] Your mute will expire in: Never.\n[A] Did unmute: A.\n<A> hi\n");
    }

    @Test
    void expiredBansAreIgnoredThenPurged() throws InterruptedException {
        check("join A 2|join B|A /he ban B 1 x|join B|B hi", "No such player is online\n");
        Thread.sleep(1000);
        check("join B|B hi|tick 120|A /he unban B", "<B> hi\n[A] Nothing to unban: B.\n");
    }

    @Test
    void chestMakesAKitClaimedOnItsCooldown() {
        check("join D 2|tag D hessentials.kitcreator|tag D kitcreator.a.60|chest D dirt 3 bread 5|D /he kit a|D /he kit a|D /he kit b",
                "created.\nD got 3 [dirt]\nD got 5 [bread]\n[D] Wait to claim a.\n[D] No kit named b.\n");
    }

    @Test
    void chestWithoutANameTagMakesNoKit() {
        check("join E 2|chest E dirt 1|tag E hessentials.kitcreator|chest E dirt 1|E /he kit default", "[E] Error creating kit. Please try again.\n[E] No kit named default.\n");
    }
}
