// Stand-in for Brigadier's LiteralArgumentBuilder, and its RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public final CommandNode<S> node;

    LiteralArgumentBuilder(CommandNode<S> node) { this.node = node; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(new LiteralCommandNode<>(name)); }
    public static <S> LiteralArgumentBuilder<S> argument(String name, Function<String, ?> type) { return new LiteralArgumentBuilder<>(new CommandNode<>(name, type)); }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { node.children.add(child.node); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { node.command = command; return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { node.requirement = requirement; return this; }
}
