// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() {
        super("", null);
    }

    public void register(ArgumentBuilder<S> node) {
        then(node);
    }

    public int execute(String input, S source) {
        ArgumentBuilder<S> node = this;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            // The first child passing its requirement wins and argument children match any word;
            // Brigadier takes a matching literal first.
            node = node.children.stream()
                .filter(child -> child.requirement.test(source) && (child.parser != null || child.name.equals(word)))
                .findFirst().orElse(new ArgumentBuilder<>(word, null));
            if (node.parser != null) {
                arguments.put(node.name, node.parser.apply(word));
            }
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
