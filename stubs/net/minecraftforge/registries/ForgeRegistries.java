// Stand-in for Forge 47's ForgeRegistries: the registries the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<PoiType> POI_TYPES = new ForgeRegistry<>();
    public static final ForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = new ForgeRegistry<>();
    /**
     * Forge has no such list; the loader here posts a RegisterEvent for each of these, in this
     * order.
     */
    public static final List<ForgeRegistry<?>> ALL = List.of(ENTITY_TYPES, ITEMS, POI_TYPES, VILLAGER_PROFESSIONS);
}
