// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    private final int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    /**
     * The same enchantment again replaces its level here, whereas Minecraft's enchant appends a
     * second entry to the tag.
     */
    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean m_41793_() {
        return !enchantments.isEmpty();
    }

    /** Forge's getAllEnchantments: each enchantment with its level. */
    public Map<Enchantment, Integer> getAllEnchantments() {
        return Map.copyOf(enchantments);
    }

    @Override
    public String toString() {
        return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
