// Stand-in for the Minecraft server; reads commands from standard input.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.telberex.TelbeRex;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class Main {
    public static void main(String[] args) {
        new TelbeRex().onInitialize();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new CommandBuildContext(), Commands.CommandSelection.DEDICATED));
        List<ServerPlayer> players = new ArrayList<>();
        for (String arg : args) {
            // Appending "=air" gives a bare name an empty hand: "Steve" yields [Steve, air],
            // "Alex=bow" yields [Alex, bow, air].
            String[] nameAndItem = (arg + "=air").split("=");
            players.add(new ServerPlayer(nameAndItem[0], new ItemStack(nameAndItem[1], new TreeMap<>())));
        }
        // Permission level comes from the "level" system property, 4 if unset.
        CommandSourceStack console = new CommandSourceStack(players, Integer.getInteger("level", 4));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                dispatcher.execute(input.nextLine(), console);
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            System.out.println(players);
        }
    }
}
