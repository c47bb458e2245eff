// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023, int level) {
    public boolean method_43737() { return method_44023 != null; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_2168 method_9206(int level) { return new class_2168(method_9211, method_44023, level); }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (method_44023 == null) throw new CommandSyntaxException("A player is required to run this command here");
        return method_44023;
    }

    /**
     * With no player, this prints to standard output rather than to the source's command output.
     */
    public void method_45068(class_2561 message) {
        if (method_44023 == null) System.out.println("[Server] " + message.getString());
        else method_44023.method_43496(message);
    }
}
