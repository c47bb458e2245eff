// Stand-in for Architectury's PlayerEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import java.util.function.Consumer;
import net.minecraft.class_3222;

public interface PlayerEvent {
    Event<Consumer<class_3222>> PLAYER_JOIN = new Event<>();
}
