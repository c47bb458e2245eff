// Stand-in for Architectury's Event: the host calls its listeners in order.
package dev.architectury.event;

import java.util.*;
import java.util.function.*;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
    public void invoke(Consumer<T> call) { listeners.forEach(call); }
    public boolean interrupted(Function<T, EventResult> call) { return listeners.stream().map(call).anyMatch(EventResult::interruptsFurtherEvaluation); }
}
