// Stand-in for Brigadier's CommandNode: its type gives a word's value, or null.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.*;

public class CommandNode<S> {
    public final String name;
    public final Function<String, ?> type;
    public final List<CommandNode<S>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;

    public CommandNode(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public String getName() { return name; }
}
