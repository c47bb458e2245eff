// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class LiteralCommandNode<S> extends LiteralArgumentBuilder<S> {
    public LiteralCommandNode(String name) { super(name, word -> word.equals(name) ? word : null); }
}
