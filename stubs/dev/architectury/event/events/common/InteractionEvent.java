// Stand-in for Architectury's InteractionEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public interface InteractionEvent {
    Event<BiFunction<class_3222, Object, CompoundEventResult>> RIGHT_CLICK_ITEM = new Event<>();
    Event<RightClickBlock> RIGHT_CLICK_BLOCK = new Event<>();

    interface RightClickBlock { EventResult click(class_3222 player, Object hand, Object pos, Object face); }
}
