// Stand-in for Minecraft's dedicated server, with its PlayerManager, run from the console (README.md).
package net.minecraft.server;

import com.google.gson.JsonParser;
import dev.architectury.event.events.common.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class MinecraftServer {
    public final class_3324 players = new class_3324();
    public final class_1937 world = new class_1937();
    private final class_2170 commandManager;

    public MinecraftServer() { LifecycleEvent.SERVER_STARTING.invoke(listener -> listener.accept(this)); commandManager = new class_2170(); }
    public class_2170 method_3734() { return commandManager; }
    public class_2168 method_3739() { return new class_2168(this, null, 4); }
    public class_3324 method_3760() { return players; }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        var mod = JsonParser.parseReader(new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        MinecraftServer server = new MinecraftServer();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> server.handle(line.strip()));
    }

    public void handle(String line) {
        String[] words = line.split(" +");
        String text = line.substring(line.indexOf(' ') + 1);
        // After tag or chest the player is the second word, otherwise the first, so "tag Alex vip"
        // looks up Alex.
        class_3222 player = players.get(words[words[0].matches("tag|chest") ? 1 : 0]);
        if (line.startsWith("/")) {
            commandManager.method_9249(method_3739(), line.substring(1));
        } else if (words[0].equals("join")) {
            players.put(words[1], new class_3222(this, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0));
            PlayerEvent.PLAYER_JOIN.invoke(listener -> listener.accept(players.get(words[1])));
        } else if (words[0].equals("tick")) {
            for (int i = 0; i < Integer.parseInt(words[1]); i++) TickEvent.Server.SERVER_POST.invoke(listener -> listener.accept(this));
        } else if (player == null) {
            System.out.println("No such player is online");
        } else if (words[0].equals("tag")) {
            player.method_5752().add(words[2]);
        } else if (words[0].equals("chest")) {
            List<class_1799> stacks = new ArrayList<>();
            for (int i = 3; i < words.length; i += 2) {
                stacks.add(new class_1799(new class_1802.class_1792(words[i - 1]), Integer.parseInt(words[i])));
            }
            world.put(null, new class_1937.class_2595(stacks));
            // Hand, position and face are all null here, unlike Minecraft, so listeners must not
            // rely on them.
            InteractionEvent.RIGHT_CLICK_BLOCK.invoke(listener -> listener.click(player, null, null, null));
        } else if (text.startsWith("/")) {
            commandManager.method_9249(new class_2168(this, player, player.opLevel), text.substring(1));
        } else if (!ChatEvent.RECEIVED.interrupted(listener -> listener.apply(player, class_2561.method_43470(text)))) {
            System.out.println("<" + words[0] + "> " + text);
        }
    }

    public static class class_3324 extends HashMap<String, class_3222> {
        public class_3222 method_14566(String name) { return get(name); }
    }
}
