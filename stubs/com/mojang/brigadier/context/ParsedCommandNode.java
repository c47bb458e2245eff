// Stand-in for Brigadier's ParsedCommandNode.
package com.mojang.brigadier.context;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public record ParsedCommandNode<S>(LiteralArgumentBuilder<S> getNode) {}
