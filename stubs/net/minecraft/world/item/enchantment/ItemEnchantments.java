// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import net.minecraft.core.Holder;

public record ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());

    public Iterable<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
        return enchantments.object2IntEntrySet();
    }

    public static class Mutable extends Object2IntLinkedOpenHashMap<Holder<Enchantment>> {
        public Mutable(ItemEnchantments enchantments) {
            super(enchantments.enchantments);
        }

        public void set(Holder<Enchantment> holder, int level) {
            // Stores any level, zero or negative included; Minecraft's set removes the enchantment
            // for a level of 0 or less.
            put(holder, level);
        }

        public ItemEnchantments toImmutable() {
            return new ItemEnchantments(this);
        }
    }
}
