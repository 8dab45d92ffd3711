// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;

public class ResourceArgument {
    public static Function<String, ?> resource(CommandBuildContext buildContext, String registry) {
        // Any id passes, gaining "minecraft:" if unprefixed; Minecraft rejects unregistered ids.
        return id -> new Holder.Reference<>(id.contains(":") ? id : "minecraft:" + id);
    }

    public static <T> Holder.Reference<T> getResource(CommandContext<CommandSourceStack> context, String name, String registry) {
        return context.getArgument(name, Holder.Reference.class);
    }
}
