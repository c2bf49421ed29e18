// Stand-in for Minecraft 1.20.1's Enchantments: the ones the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    private static final String[] ARMOR = {"_helmet", "_chestplate", "_leggings", "_boots"};
    /**
     * Only these tools and armour fit here, whereas Minecraft's mending and unbreaking fit any
     * item with durability, such as bows or shears.
     */
    private static final String[] DAMAGEABLE = {"_sword", "_pickaxe", "_axe", "_shovel", "_hoe", "_helmet", "_chestplate", "_leggings", "_boots"};

    public static final Enchantment f_44962_ = new Enchantment("mending", 1, DAMAGEABLE);
    public static final Enchantment f_44965_ = new Enchantment("protection", 4, ARMOR);
    public static final Enchantment f_44966_ = new Enchantment("fire_protection", 4, ARMOR);
    public static final Enchantment f_44968_ = new Enchantment("blast_protection", 4, ARMOR);
    public static final Enchantment f_44969_ = new Enchantment("projectile_protection", 4, ARMOR);
    public static final Enchantment f_44977_ = new Enchantment("sharpness", 5, "_sword", "_axe");
    public static final Enchantment f_44978_ = new Enchantment("smite", 5, "_sword", "_axe");
    public static final Enchantment f_44982_ = new Enchantment("looting", 3, "_sword");
    public static final Enchantment f_44983_ = new Enchantment("sweeping", 3, "_sword");
    public static final Enchantment f_44984_ = new Enchantment("efficiency", 5, "_pickaxe", "_axe", "_shovel", "_hoe");
    public static final Enchantment f_44986_ = new Enchantment("unbreaking", 3, DAMAGEABLE);
}
