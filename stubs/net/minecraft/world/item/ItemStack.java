// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.TreeMap;

public record ItemStack(String id, TreeMap<String, Object> components) {
    public boolean isEmpty() {
        // Only air is empty; Minecraft also empties zero-count stacks.
        return id.equals("air");
    }

    public <T> T getOrDefault(String key, T defaultValue) {
        return (T) components.getOrDefault(key, defaultValue);
    }

    public void set(String key, Object value) {
        components.put(key, value);
    }
}
