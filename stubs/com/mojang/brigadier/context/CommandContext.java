// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.*;

public record CommandContext<S>(S getSource, List<ParsedCommandNode<S>> getNodes, Map<String, Object> arguments) {}
