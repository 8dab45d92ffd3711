// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.function.Function;
import java.util.function.Predicate;

public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;

    /**
     * Only DEDICATED exists here; Minecraft also has ALL and INTEGRATED.
     */
    public enum CommandSelection { DEDICATED }

    public static ArgumentBuilder<CommandSourceStack> literal(String name) {
        return argument(name, null);
    }

    public static ArgumentBuilder<CommandSourceStack> argument(String name, Function<String, ?> parser) {
        return new ArgumentBuilder<>(name, parser);
    }

    public static Predicate<CommandSourceStack> hasPermission(int level) {
        return source -> source.permissionLevel() >= level;
    }
}
