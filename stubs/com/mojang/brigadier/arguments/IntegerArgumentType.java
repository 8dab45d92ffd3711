// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class IntegerArgumentType {
    public static Function<String, Integer> integer(int min, int max) {
        return word -> {
            // Non-numbers throw NumberFormatException, where Brigadier throws a
            // CommandSyntaxException.
            int value = Integer.parseInt(word);
            if (value < min || value > max) {
                throw new CommandSyntaxException("Integer must be from " + min + " to " + max);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
