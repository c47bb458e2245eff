// Stand-in for Brigadier's LiteralArgumentBuilder, RequiredArgumentBuilder and CommandNode, whose type gives a word's value or null.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    private final String name;
    public final Function<String, ?> type;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;

    public LiteralArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public String getName() { return name; }
    /**
     * Same-named children are not merged here, unlike in Brigadier.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
}
