// Stand-in for Architectury's CommandPerformEvent.
package dev.architectury.event.events.common;

import com.mojang.brigadier.ParseResults;
import dev.architectury.event.*;
import java.util.function.Function;
import net.minecraft.class_2168;

public record CommandPerformEvent(ParseResults<class_2168> getResults) {
    public static final Event<Function<CommandPerformEvent, EventResult>> EVENT = new Event<>();
}
