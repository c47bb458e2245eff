// Stand-in for Architectury's EventResult.
package dev.architectury.event;

/**
 * Unlike Architectury's EventResult, it holds no value.
 */
public record EventResult(boolean interruptsFurtherEvaluation) {
    public static EventResult pass() { return new EventResult(false); }
    public static EventResult interruptFalse() { return new EventResult(true); }
}
