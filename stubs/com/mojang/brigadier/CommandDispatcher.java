// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public ParseResults<S> parse(String input, S source) {
        var context = new CommandContext<>(source, new ArrayList<ParsedCommandNode<S>>(), new HashMap<>());
        String rest = input.strip();
        for (LiteralArgumentBuilder<S> node = root, parent = null; node != parent && !rest.isEmpty(); ) {
            parent = node;
            // Children are tried in registration order, and the first whose requirement passes and
            // whose type accepts the word is kept, with no backtracking; Brigadier instead weighs
            // every match.
            for (LiteralArgumentBuilder<S> child : parent.children) {
                String word = child.type.equals(StringArgumentType.greedyString()) ? rest : rest.split(" ")[0];
                Object value = child.requirement.test(source) ? child.type.apply(word) : null;
                if (value != null) {
                    context.getNodes().add(new ParsedCommandNode<>(node = child));
                    context.arguments().put(child.getName(), value);
                    rest = rest.substring(word.length()).strip();
                    break;
                }
            }
        }
        return new ParseResults<>(context, rest);
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        var nodes = parse.getContext().getNodes();
        if (nodes.isEmpty() || nodes.getLast().getNode().command == null || !parse.remaining().isEmpty()) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return nodes.getLast().getNode().command.run(parse.getContext());
    }
}
