// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Collection;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static Function<String, String> players() {
        return word -> word;
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) {
        String word = context.getArgument(name, String.class);
        // Knows only "@a" and exact names, and returns empty where Minecraft throws.
        return context.getSource().players().stream().filter(player -> word.equals("@a") || player.name().equals(word)).toList();
    }
}
