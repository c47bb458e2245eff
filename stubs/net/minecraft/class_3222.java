// Stand-in for Minecraft's ServerPlayerEntity, with its network handler.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    public final int opLevel;

    public class_3222(MinecraftServer server, String name, int opLevel) { super(server, name); this.opLevel = opLevel; }

    public class class_3244 {
        public void method_52396(class_2561 reason) {
            method_5682().method_3760().remove(method_5477().getString());
            System.out.println(method_5477().getString() + " was disconnected: " + reason.getString());
        }
    }
}
