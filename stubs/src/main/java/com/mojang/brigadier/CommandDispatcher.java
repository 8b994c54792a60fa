package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Stand-in for Brigadier's dispatcher: walks the registered tree word by word, skipping nodes whose requirement the
 * source fails, and runs the command of the node the input ends on.
 */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.split(" ", -1)) {
            node = child(children, word, context);
            if (node == null) {
                break;
            }
            children = node.arguments;
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(context);
    }

    private ArgumentBuilder<S, ?> child(List<ArgumentBuilder<S, ?>> children, String word, CommandContext<S> context) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (!child.requirement.test(context.getSource())) {
                continue;
            }
            // An argument parse error aborts the whole dispatch here, whereas Brigadier records it
            // and tries the sibling nodes.
            if (child.type == null ? child.name.equals(word) : context.put(child.name, child.type.parse(word))) {
                return child;
            }
        }
        return null;
    }
}
