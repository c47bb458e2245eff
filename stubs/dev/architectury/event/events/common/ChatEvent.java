// Stand-in for Architectury's ChatEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public interface ChatEvent {
    Event<BiFunction<class_3222, class_2561, EventResult>> RECEIVED = new Event<>();
}
