package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's integer argument with its lower bound. */
public final class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return word -> {
            int value;
            try {
                value = Integer.parseInt(word);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid integer '" + word + "'");
            }
            if (value < min) {
                throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + value);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
