// Stand-in for Architectury's TickEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;

public interface TickEvent {
    interface Server {
        Event<Consumer<MinecraftServer>> SERVER_POST = new Event<>();
    }
}
