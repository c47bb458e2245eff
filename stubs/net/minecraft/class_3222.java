// Stand-in for Minecraft's ServerPlayerEntity and PlayerEntity, with the network handler.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final class_3244 field_13987 = new class_3244();
    public final int opLevel;
    private final MinecraftServer server;
    private final String name;
    private final Set<String> tags = new HashSet<>();

    public class_3222(MinecraftServer server, String name, int opLevel) { this.server = server; this.name = name; this.opLevel = opLevel; }
    /**
     * Name-based, unlike Minecraft.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public MinecraftServer method_5682() { return server; }
    public class_1937 method_37908() { return server.world; }
    public Set<String> method_5752() { return tags; }
    public void method_5738(String tag) { tags.remove(tag); }
    public void method_43496(class_2561 message) { System.out.println("[" + name + "] " + message.getString()); }
    /**
     * Ignores the hand and always returns the empty stack, unlike Minecraft, which returns the
     * held one.
     */
    public class_1799 method_5998(Object hand) { return class_1799.field_8037; }
    public void method_7270(class_1799 stack) { System.out.println(name + " got " + stack.method_7947() + " " + stack.method_7954().getString()); }

    public class class_3244 {
        public void method_52396(class_2561 reason) {
            server.players.remove(name);
            System.out.println(name + " was disconnected: " + reason.getString());
        }
    }
}
