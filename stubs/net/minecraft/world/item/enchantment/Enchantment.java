// Stand-in for Minecraft 1.20.1's Enchantment: its maximum level and the item kinds it fits, by item id ending.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    private final String name;
    private final int maxLevel;
    private final List<String> itemKinds;

    Enchantment(String name, int maxLevel, String... itemKinds) {
        this.name = name;
        this.maxLevel = maxLevel;
        this.itemKinds = List.of(itemKinds);
    }

    public boolean m_6081_(ItemStack stack) {
        String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path();
        return itemKinds.stream().anyMatch(id::endsWith);
    }

    public int m_6586_() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
