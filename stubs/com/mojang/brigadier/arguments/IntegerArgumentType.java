// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public record IntegerArgumentType(int minimum) implements Function<String, Integer> {
    public static IntegerArgumentType integer(int minimum) { return new IntegerArgumentType(minimum); }
    public static int getInteger(CommandContext<?> context, String name) { return (int) context.arguments().get(name); }
    /**
     * Signs are rejected here; Brigadier's integer reads them.
     */
    public Integer apply(String word) { return word.matches("\\d{1,9}") && Integer.parseInt(word) >= minimum ? Integer.parseInt(word) : null; }
}
