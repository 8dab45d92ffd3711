/*
 * Registers an operator-only /ecmd command that edits enchantments on the main-hand item of each
 * selected player. Registration goes through the Fabric command callback, and each subcommand
 * (add, remove, clear) has its own executor. Each executor resolves its player targets, skips
 * players with an empty hand, writes a new enchantments component to the held stack and counts the
 * stacks it changed. That count is the command's return value and decides whether the source gets
 * a success message or a failure message. The class keeps no fields, so calls share no state.
 */
package com.telberex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class TelbeRex implements ModInitializer {
    @Override
    public void onInitialize() {
        // The command tree is built only when the registration event fires, because a dispatcher
        // and build context exist only then.
        CommandRegistrationCallback.EVENT.register(this::registerCommands);
    }

    private void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher, 
                                  CommandBuildContext buildContext, 
                                  Commands.CommandSelection environment) {
        dispatcher.register(
            Commands.literal("ecmd")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))

                .then(Commands.literal("add")
                    .then(Commands.argument("targets", EntityArgument.players())
                        .then(Commands.argument("enchantment", ResourceArgument.resource(buildContext, Registries.ENCHANTMENT))
                            .then(Commands.argument("level", IntegerArgumentType.integer(1, 255))
                                .executes(this::executeAdd)
                            )
                        )
                    )
                )
                .then(Commands.literal("remove")
                    .then(Commands.argument("targets", EntityArgument.players())
                        .then(Commands.argument("enchantment", ResourceArgument.resource(buildContext, Registries.ENCHANTMENT))
                            .executes(this::executeRemove)
                        )
                    )
                )
                .then(Commands.literal("clear")
                    .then(Commands.argument("targets", EntityArgument.players())
                        .executes(this::executeClear)
                    )
                )
        );
    }

    /**
     * Keeps the item's other enchantments and sets only the chosen one, so a player with an empty
     * hand is skipped and not counted.
     */
    private int executeAdd(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
        Holder.Reference<Enchantment> enchantment = ResourceArgument.getResource(context, "enchantment", Registries.ENCHANTMENT);
        int level = IntegerArgumentType.getInteger(context, "level");

        int successCount = 0;

        for (ServerPlayer player : targets) {
            ItemStack item = player.getMainHandItem();
            if (!item.isEmpty()) {
                // An unenchanted item yields the empty set, so the mutable copy starts empty.
                ItemEnchantments currentEnchants = item.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
                ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(currentEnchants);
                // set replaces any existing level, so Sharpness 2 given level 5 becomes Sharpness
                // 5, not 7.
                mutable.set(enchantment, level);
                // The component value is immutable, so the rebuilt set must be written back before
                // the stack changes.
                item.set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
                successCount++;
            }
        }

        if (successCount > 0) {
            context.getSource().sendSuccess(() -> Component.literal("Enchantment added successfully."), true);
        } else {
            context.getSource().sendFailure(Component.literal("None of the selected players are holding an item."));
        }
        // With three targets of whom two hold items, the command returns 2; zero means the failure
        // message was sent.
        return successCount;
    }

    /**
     * Rebuilds the enchantment set without the chosen entry rather than deleting from the existing
     * one.
     */
    private int executeRemove(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
        Holder.Reference<Enchantment> enchantment = ResourceArgument.getResource(context, "enchantment", Registries.ENCHANTMENT);

        int successCount = 0;

        for (ServerPlayer player : targets) {
            ItemStack item = player.getMainHandItem();
            if (!item.isEmpty()) {
                ItemEnchantments currentEnchants = item.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
                ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                // Copies every entry except the one equal to the chosen holder, keeping the other
                // levels unchanged.
                currentEnchants.entrySet().forEach(entry -> {
                    if (!entry.getKey().equals(enchantment)) {
                        mutable.set(entry.getKey(), entry.getIntValue());
                    }
                });
                item.set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
                // The stack is counted even if it never had that enchantment, so success here only
                // means the hand was not empty.
                successCount++;
            }
        }

        if (successCount > 0) {
            context.getSource().sendSuccess(() -> Component.literal("Enchantment successfully removed."), true);
        } else {
            context.getSource().sendFailure(Component.literal("None of the selected players are holding an item."));
        }
        return successCount;
    }

    /**
     * Replaces the whole enchantments component with the empty set on each held item and counts
     * the same way as add and remove.
     */
    private int executeClear(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");

        int successCount = 0;

        for (ServerPlayer player : targets) {
            ItemStack item = player.getMainHandItem();
            if (!item.isEmpty()) {
                item.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
                successCount++;
            }
        }

        if (successCount > 0) {
            context.getSource().sendSuccess(() -> Component.literal("All enchantments from the item have been cleared."), true);
        } else {
            context.getSource().sendFailure(Component.literal("None of the selected players are holding an item."));
        }
        return successCount;
    }
}
