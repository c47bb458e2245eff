// Stand-in for Architectury's CompoundEventResult; the mod only passes.
package dev.architectury.event;

public class CompoundEventResult<T> {
    public static <T> CompoundEventResult<T> pass() { return new CompoundEventResult<>(); }
}
