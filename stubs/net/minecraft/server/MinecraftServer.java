// Stand-in for Minecraft's MinecraftServer, with its PlayerManager.
package net.minecraft.server;

import dev.architectury.event.events.common.*;
import java.util.HashMap;
import net.minecraft.*;

public class MinecraftServer {
    public final class_3324 players = new class_3324();
    public final class_1937 world = new class_1937();
    private final class_2170 commandManager;

    public MinecraftServer() { LifecycleEvent.SERVER_STARTING.invoke(listener -> listener.accept(this)); commandManager = new class_2170(); }
    public class_2170 method_3734() { return commandManager; }
    public class_2168 method_3739() { return new class_2168(this, null, 4); }
    public class_3324 method_3760() { return players; }

    void join(class_3222 player) {
        players.put(player.method_5477().getString(), player);
        PlayerEvent.PLAYER_JOIN.invoke(listener -> listener.accept(player));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) TickEvent.Server.SERVER_POST.invoke(listener -> listener.accept(this));
    }

    public static class class_3324 extends HashMap<String, class_3222> {
        public class_3222 method_14566(String name) { return get(name); }
    }
}
