// Stand-in for Minecraft 1.20.1's Items: the ones the mod names, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    /**
     * Every item here is a plain Item, whereas Minecraft makes the tools SwordItem, PickaxeItem or
     * AxeItem and the armour ArmorItem, so instanceof checks on them fail here.
     */
    public static final Item f_42388_ = register("diamond_sword");
    public static final Item f_42390_ = register("diamond_pickaxe");
    public static final Item f_42391_ = register("diamond_axe");
    public static final Item f_42393_ = register("netherite_sword");
    public static final Item f_42395_ = register("netherite_pickaxe");
    public static final Item f_42396_ = register("netherite_axe");
    public static final Item f_42472_ = register("diamond_helmet");
    public static final Item f_42473_ = register("diamond_chestplate");
    public static final Item f_42474_ = register("diamond_leggings");
    public static final Item f_42475_ = register("diamond_boots");
    public static final Item f_42480_ = register("netherite_helmet");
    public static final Item f_42481_ = register("netherite_chestplate");
    public static final Item f_42482_ = register("netherite_leggings");
    public static final Item f_42483_ = register("netherite_boots");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42419_ = register("netherite_scrap");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42601_ = register("villager_spawn_egg");
    public static final Item f_42792_ = register("ancient_debris");
    public static final Item f_151052_ = register("copper_ingot");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
