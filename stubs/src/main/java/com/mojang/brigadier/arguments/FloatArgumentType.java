package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's float argument with its bounds. */
public final class FloatArgumentType {
    public static ArgumentType<Float> floatArg(float min, float max) {
        return word -> {
            float value;
            try {
                value = Float.parseFloat(word);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid float '" + word + "'");
            }
            if (value < min || value > max) {
                // Brigadier reports too-low and too-high separately; this stub joins both in one
                // message.
                throw new CommandSyntaxException("Float must be between " + min + " and " + max + ", found " + value);
            }
            return value;
        };
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }
}
