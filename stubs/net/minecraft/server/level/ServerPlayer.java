// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.item.ItemStack;

/**
 * The held stack cannot be swapped here, only its components changed.
 */
public record ServerPlayer(String name, ItemStack getMainHandItem) {}
