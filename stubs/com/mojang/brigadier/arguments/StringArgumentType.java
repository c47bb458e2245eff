// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public record StringArgumentType(boolean greedy) implements Function<String, String> {
    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static StringArgumentType greedyString() { return new StringArgumentType(true); }
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
    /**
     * Any word passes; Brigadier's word() allows only 0-9A-Za-z_-.+
     */
    public String apply(String word) { return word; }
}
