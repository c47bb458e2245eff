// Stand-in for Minecraft's dedicated server, run from the console (README.md).
package net.minecraft.server;

import com.google.gson.JsonParser;
import dev.architectury.event.events.common.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        MinecraftServer server = new MinecraftServer();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> handle(server, line.strip()));
    }

    public static void handle(MinecraftServer server, String line) {
        String[] words = line.split(" +");
        String text = line.substring(line.indexOf(' ') + 1);
        class_3222 player = server.players.get(words[words[0].matches("tag|chest") ? 1 : 0]);
        if (line.startsWith("/")) {
            server.method_3734().method_9249(server.method_3739(), line.substring(1));
        } else if (words[0].equals("join")) {
            server.join(new class_3222(server, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0));
        } else if (words[0].equals("tick")) {
            server.tick(Integer.parseInt(words[1]));
        } else if (player == null) {
            System.out.println("No such player is online");
        } else if (words[0].equals("tag")) {
            player.method_5752().add(words[2]);
        } else if (words[0].equals("chest")) {
            List<class_1799> stacks = new ArrayList<>();
            for (int i = 3; i < words.length; i += 2) {
                stacks.add(new class_1799(new class_1802.class_1792(words[i - 1]), Integer.parseInt(words[i])));
            }
            server.world.put(null, new class_1937.class_2595(stacks));
            InteractionEvent.RIGHT_CLICK_BLOCK.invoke(listener -> listener.click(player, null, null, null));
        } else if (text.startsWith("/")) {
            server.method_3734().method_9249(new class_2168(server, player, player.opLevel), text.substring(1));
        } else if (!ChatEvent.RECEIVED.interrupted(listener -> listener.apply(player, class_2561.method_43470(text)))) {
            System.out.println("<" + words[0] + "> " + text);
        }
    }
}
