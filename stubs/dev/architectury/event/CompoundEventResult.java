// Stand-in for Architectury's CompoundEventResult; the mod only passes.
package dev.architectury.event;

public class CompoundEventResult {
    public static CompoundEventResult pass() { return new CompoundEventResult(); }
}
