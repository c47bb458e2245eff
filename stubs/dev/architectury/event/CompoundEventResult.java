// Stand-in for Architectury's CompoundEventResult.
package dev.architectury.event;

public class CompoundEventResult {
    public static CompoundEventResult pass() { return new CompoundEventResult(); }
}
